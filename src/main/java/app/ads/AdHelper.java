/*
 * Holds the app's ad-related callbacks and a few stateless helpers. The listener, video and
 * Retrofit callbacks either do nothing or only log. The splash loader skips straight to the main
 * screen, and the ad policy never asks for an ad. The static helpers cover three jobs: a binary
 * search over sorted, newline-separated byte entries for a dotted name, stripping the body from an
 * OkHttp response, and testing whether a header is hop-by-hop. Instance methods delete and rename
 * files and throw IOException when the file system refuses.
 */
package app.ads;

import ad.bridge.AdListenerAdapter;

import app.timetable.IndexListener;
import app.timetable.ListListener;

import app.ui.SelectTimeListener;
import app.ui.SemesterWeekListener;

import policy.AdPolicy;

import splash.SplashAdLoader;

import text.Strings;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.V_2;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class AdHelper implements AdHelperProvider, IndexListener, ListListener, SelectTimeListener,
        SemesterWeekListener, SplashAdLoader, Callback, V_2,
        NativeExpressMediaListener, AdPolicy {
    // Binary search over newline-separated entries for the labels of split joined by '.'
    public static final String binarySearch(byte[] bytes, byte[][] split, int nodeIndex) {
        // start and end are byte offsets into bytes. Each probe snaps to a whole line, so the
        // entries must be sorted by unsigned byte order and every entry, including the last, must
        // end with byte 10 (newline); otherwise the forward scan runs past the array.
        int start = 0;
        int end = bytes.length;
        while (start < end) {
            int centerIndex = (start + end) / 2;
            // Walk back from the midpoint to the newline before it; reaching -1 means the probe
            // landed in the first entry.
            while (centerIndex > -1 && bytes[centerIndex] != ((byte) 10)) {
                centerIndex--;
            }
            int lineStart = centerIndex + 1;
            int candidateIdx = 1;
            int lineEnd;
            // Scan forward from one byte in to the terminating newline, so lineEnd - lineStart is
            // the entry length without its newline.
            while (true) {
                lineEnd = lineStart + candidateIdx;
                if (bytes[lineEnd] == ((byte) 10)) {
                    break;
                }
                candidateIdx++;
            }
            int candidateTextLength = lineEnd - lineStart;
            // Compare the key (labels from nodeIndex on, with a '.' inserted between labels)
            // against the line as unsigned bytes. Stop at the first difference, at the end of the
            // line, or at the end of the last label.
            int currentCandidateIndex = nodeIndex;
            int labelIndex = 0;
            int labelByteIndex = 0;
            int currentTextIndex = 0;
            int valueForComparison;
            while (true) {
                int candidateByte;
                if (labelIndex != 0) {
                    // 46 is '.'. labelByteIndex was set to -1, so the increment after this
                    // separator brings it to 0 for the next label.
                    candidateByte = 46;
                    labelIndex = 0;
                } else {
                    byte labelByte = split[currentCandidateIndex][labelByteIndex];
                    candidateByte = labelByte & 255;
                }
                byte textByte = bytes[lineStart + currentTextIndex];
                valueForComparison = candidateByte - (textByte & 255);
                if (valueForComparison != 0) {
                    break;
                }
                currentTextIndex++;
                labelByteIndex++;
                if (currentTextIndex == candidateTextLength) {
                    break;
                }
                if (split[currentCandidateIndex].length != labelByteIndex) {
                    continue;
                }
                if (currentCandidateIndex == split.length - 1) {
                    break;
                }
                currentCandidateIndex++;
                labelIndex = 1;
                labelByteIndex = -1;
            }
            // A negative difference means the key sorts before this line, so the search keeps the
            // part ending at the newline before it; a positive one moves past this line.
            if (valueForComparison >= 0) {
                if (valueForComparison > 0) {
                    start = lineEnd + 1;
                    continue;
                }
                // The bytes compared so far are equal, so the side with bytes left over sorts
                // later. Example: labels example and com against the line "example" use up the
                // text after 7 bytes with 3 key bytes left, so the search moves right; equal
                // remainders return the whole line.
                int remainingTextLength = candidateTextLength - currentTextIndex;
                int remainingCandidatesLength = split[currentCandidateIndex].length - labelByteIndex;
                for (int loopLabel = currentCandidateIndex + 1; loopLabel < split.length; loopLabel++) {
                    remainingCandidatesLength += split[loopLabel].length;
                }
                if (remainingCandidatesLength >= remainingTextLength) {
                    if (remainingCandidatesLength <= remainingTextLength) {
                        return new String(bytes, lineStart, candidateTextLength, StandardCharsets.UTF_8);
                    }
                    start = lineEnd + 1;
                    continue;
                }
            }
            // Reached when the key differs by sorting lower, or when it runs out before the line
            // does.
            end = centerIndex;
        }
        // null once the range is empty without an exact line match.
        return null;
    }

    /**
     * With a body present, returns a copy that has the same status and headers but no body. A null
     * response, or one without a body, comes back unchanged.
     */
    public static final Response withoutBody(Response response) {
        return (response != null ? response.body() : null) != null ? response.newBuilder().body(null).build() : response;
    }

    @Override
    public final void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoComplete(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
    }

    @Override
    public final void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
    }

    @Override
    public final void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void showSplash(ADBaseSplashActivity activity, FrameLayout frameLayout, String adId, AdListenerAdapter adListenerAdapter) {
        // The splash ad is never loaded; control goes straight to the adapter's main-screen path,
        // and adId and frameLayout are ignored.
        adListenerAdapter.skipToMain();
    }

    // False for hop-by-hop headers.
    public static boolean isEndToEndHeader(String name) {
        // The comparison ignores case. Any other name, including null, gives true, because
        // equalsIgnoreCase(null) is false for each of the eight names.
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name) && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name) && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name) && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    @Override
    public final boolean shouldShowAd() {
        // Always false, so any caller that checks this policy shows no ad.
        return false;
    }

    public void deleteFile(File file) throws IOException {
        // A file that is already absent counts as success; IOException is thrown only when the
        // file still exists after a failed delete.
        if (file.delete() || !file.exists()) {
            return;
        }
        throw new IOException(Strings.concat("failed to delete ", file));
    }

    public void deleteRecursively(File file) throws IOException {
        // Removes the directory's contents but not the directory itself. listFiles returns null
        // for a non-directory or on an I/O error, and that is reported as an IOException.
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            throw new IOException(Strings.concat("not a readable directory: ", file));
        }
        for (File child : listFiles) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete fails on a non-empty directory.
                deleteRecursively(child);
            }
            if (!child.delete()) {
                throw new IOException(Strings.concat("failed to delete ", child));
            }
        }
    }

    public boolean fileExists(File file) {
        return file.exists();
    }

    public void renameFile(File from, File to) throws IOException {
        // The target is cleared first because File.renameTo may fail when the destination exists.
        // If that delete fails, its IOException stops the rename from being tried.
        deleteFile(to);
        if (!from.renameTo(to)) {
            throw new IOException("failed to rename " + from + " to " + to);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Both Retrofit callbacks only log at error level, together with the request URL.
        LogUtil.e("onFailure", th.toString(), call.request().url());
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        LogUtil.e("onResponse", response.toString(), call.request().url());
    }

    @Override
    public final void onSelected(int row, int column) {
    }

    @Override
    public final void onListUpdated(ArrayList arrayList) {
    }
}
