/*
 * Drives many public entry points of the app and its bundled libraries under Robolectric, one test
 * method per area. The areas are host-suffix search and HTTP helpers, callback routing in
 * AdListenerAdapter, DispatchRunnable and DeviceLogReport, the status-line formatter, an open-ID
 * binder handshake, TLS and proxy utilities, integer ranges, and model classes. Event-based checks
 * collect each callback's SparseArray into a list and compare the codes with codes(). Most checks
 * depend on state set by earlier lines in the same method, such as listeners assigned to fields
 * before events fire.
 */
package flc.ast;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.*;
import android.util.SparseArray;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.i;
import com.blankj.utilcode.util.u;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.*;

import org.bouncycastle.x509.X509V1CertificateGenerator;
import org.conscrypt.Conscrypt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.io.*;
import java.math.BigInteger;
import java.net.*;
import java.security.*;
import java.security.cert.X509Certificate;
import java.util.*;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.*;
import javax.security.auth.x500.X500Principal;

import ad.bridge.AdListenerAdapter;
import ad.bridge.MemoryCache;
import ads.*;
import app.ads.*;
import app.home.*;
import app.model.*;
import app.net.tls.ReflectivePlatformAdapter;
import app.openid.*;
import app.openid.binder.*;
import app.schedule.Subject;
import flc.ast.activity.*;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;
import gdt.*;
import mediation.*;
import mediation.AlarmLossHolder;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;
import preview.*;
import presenter.PunchRecordCallback;
import proxy.NoProxySelector;
import range.*;
import tls.BasicCertificateChainCleaner;
import zoom.ZoomAttacher;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest extends AppTestSupport {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Turns each label into UTF-8 bytes, the byte[][] label form that AdHelper.binarySearch takes.
     */
    private static byte[][] labels(String... parts) {
        byte[][] out = new byte[parts.length][];
        for (int k = 0; k < parts.length; k++) {
            out[k] = parts[k].getBytes(UTF_8);
        }
        return out;
    }

    /**
     * Gathers the Integer stored under key -99999987 in each recorded event, in the order the
     * events arrived.
     */
    private static List<Integer> codes(List<SparseArray<Object>> events) {
        List<Integer> out = new ArrayList<>();
        for (SparseArray<Object> e : events) {
            out.add((Integer) e.get(-99999987));
        }
        return out;
    }

    @Test
    public void adHelper() throws Exception {
        // The list holds sorted, newline-terminated entries. Per the assertions, the labels from
        // the given index on are joined with dots and must equal a whole entry: www,b,c from index
        // 1 gives "b.c", while "co" and a lone "b" are not entries and give null.
        byte[] list = "ab\nb.c\ncom\nuk\n".getBytes(UTF_8);
        assertEquals("b.c", AdHelper.binarySearch(list, labels("www", "b", "c"), 1));
        assertEquals("com", AdHelper.binarySearch(list, labels("com"), 0));
        assertNull(AdHelper.binarySearch(list, labels("co"), 0));
        assertNull(AdHelper.binarySearch(list, labels("b"), 0));

        // withoutBody drops a body that is present, returns a body-less response as the same
        // object, and passes null through.
        Response bare = new Response.Builder().build();
        assertNull(AdHelper.withoutBody(new Response.Builder().body(new ResponseBody()).build()).body());
        assertSame(bare, AdHelper.withoutBody(bare));
        assertNull(AdHelper.withoutBody(null));
        // transfer-encoding is reported as not end-to-end, an ordinary header as end-to-end, and a
        // null name also counts as end-to-end.
        assertFalse(AdHelper.isEndToEndHeader("transfer-encoding"));
        assertTrue(AdHelper.isEndToEndHeader("Content-Type"));
        assertTrue(AdHelper.isEndToEndHeader(null));

        AdHelper helper = AdHelperProvider.INSTANCE;
        File dir = tmp.newFolder();
        File a = new File(dir, "a");
        File b = new File(dir, "b");
        assertTrue(a.createNewFile() && b.createNewFile());
        // renameFile replaces an existing target. A second rename fails once the source is gone,
        // with the message checked below.
        helper.renameFile(a, b);
        assertFalse(helper.fileExists(a));
        assertTrue(helper.fileExists(b));
        IOException e = assertThrows(IOException.class, () -> helper.renameFile(a, b));
        assertEquals("failed to rename " + a + " to " + b, e.getMessage());
        File sub = new File(dir, "sub");
        sub.mkdir();
        assertTrue(new File(sub, "c").createNewFile());
        // deleteFile fails on a non-empty directory, while deleteRecursively empties the directory
        // but keeps the directory itself.
        e = assertThrows(IOException.class, () -> helper.deleteFile(dir));
        assertEquals("failed to delete " + dir, e.getMessage());
        helper.deleteRecursively(dir);
        assertTrue(dir.exists());
        assertEquals(0, dir.list().length);
        helper.deleteFile(a);
        // Once a has been deleted, deleteRecursively on it fails because it is not a readable
        // directory.
        e = assertThrows(IOException.class, () -> helper.deleteRecursively(a));
        assertEquals("not a readable directory: " + a, e.getMessage());

        // The log is cleared so that the first two LogUtil entries are the ones written by the two
        // callbacks below, each ending with the request URL.
        ShadowLog.clear();
        retrofit2.Call<Object> call = () -> new Request(new HttpUrl("https://x.cn/y"));
        helper.onFailure(call, new IOException("down"));
        helper.onResponse(call, new retrofit2.Response<>(404, "Not Found", null));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LogUtil");
        assertEquals("onFailure java.io.IOException: down https://x.cn/y", logs.get(0).msg);
        assertEquals("onResponse Response{code=404, message=Not Found, body=null} https://x.cn/y", logs.get(1).msg);
        assertFalse(helper.shouldShowAd());

        // With shouldShowAd false, the splash screen goes straight on to MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * In-memory provider that answers every query with one "value" row of "id:" plus the last path
     * segment. A path ending in _bad throws instead, so the test can check both the URI that
     * queryVivoId builds and how it handles a failing query.
     */
    public static class VivoIds extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            if (uri.getPath().endsWith("_bad")) {
                throw new IllegalStateException();
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
            cursor.addRow(new Object[]{"id:" + uri.getLastPathSegment()});
            return cursor;
        }

        public String getType(Uri uri) { return null; }

        public Uri insert(Uri uri, ContentValues v) { return null; }

        public int delete(Uri uri, String s, String[] a) { return 0; }

        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Records refresh and preview calls as strings in place of running them, so the item-click
     * routing can be checked by order.
     */
    public static class Picker extends PictureSelectActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        public void refreshAllPosition() {
            calls.add("refresh");
        }

        @Override
        public void goPreview(int selector, int position) {
            calls.add(selector + ":" + position);
        }
    }

    /**
     * The int given to AdListenerAdapter selects which target type its callbacks feed. In each
     * block, load collects events sent to the loader's callback and show collects events sent to
     * the loaded item's callback, which exists only after loading.
     */
    @Test
    public void adListenerAdapter() {
        AdError error = new AdError(5, "no fill");
        List<SparseArray<Object>> load = new ArrayList<>();
        List<SparseArray<Object>> show = new ArrayList<>();

        RewardAdLoader reward = new RewardAdLoader();
        reward.ad = "reward";
        reward.callback = load::add;
        AdListenerAdapter r = new AdListenerAdapter(reward, 7);
        // These three setup calls produce exactly two load events, and the second one carries the
        // newly made adItem under key 50005.
        r.onADShow();
        r.onADLoad();
        r.onVideoCached();
        assertSame(reward.adItem, load.get(1).get(50005));
        assertEquals("reward", reward.adItem.ad);
        reward.adItem.callback = show::add;
        Map<String, Object> prize = Collections.singletonMap("coins", 3);
        r.onADShow();
        r.onADClick();
        r.onVideoComplete();
        r.onReward(prize);
        r.onADClose();
        r.onError(error);
        // onError sends a third load event, 60001, whose 50006 entry wraps the original AdError
        // object.
        assertEquals(Arrays.asList(60000, 60003, 60001), codes(load));
        assertSame(error, ((AdErrorWrapper) load.get(2).get(50006)).error);
        assertEquals(Arrays.asList(60002, 60004, 60005, 60007, 60006), codes(show));
        // The reward map passed to onReward reaches the fourth show event unchanged, under key
        // 50010.
        assertSame(prize, show.get(3).get(50010));

        load.clear();
        show.clear();
        InterstitialAdLoader inter = new InterstitialAdLoader();
        inter.callback = load::add;
        AdListenerAdapter in = new AdListenerAdapter(inter, 9);
        in.onADReceive();
        in.onVideoCached();
        assertSame(inter.adItem, load.get(1).get(50005));
        inter.adItem.callback = show::add;
        in.onADExposure();
        in.onADClicked();
        in.onADLeftApplication();
        in.onADOpened();
        in.onADClosed();
        in.onNoAD(error);
        // The interstitial path uses its own receive and exposure codes, 60008 and 60009, but
        // shares the click, close and failure codes with the reward path.
        assertEquals(Arrays.asList(60008, 60003, 60001), codes(load));
        assertEquals(Arrays.asList(60009, 60004, 60006), codes(show));

        load.clear();
        show.clear();
        FullscreenAdLoader full = new FullscreenAdLoader();
        full.callback = load::add;
        AdListenerAdapter fu = new AdListenerAdapter(full, 10);
        fu.onADReceive();
        fu.onVideoCached();
        full.adItem.callback = show::add;
        fu.onADOpened();
        fu.onADExposure();
        fu.onADClicked();
        fu.onADLeftApplication();
        fu.onADClosed();
        fu.onNoAD(error);
        // For the full-screen loader, onVideoCached adds no load event, so only the receive and
        // failure codes appear.
        assertEquals(Arrays.asList(60008, 60001), codes(load));
        assertEquals(Arrays.asList(60011, 60009, 60004, 60012, 60006), codes(show));

        load.clear();
        NativeAdLoader nat = new NativeAdLoader();
        nat.callback = load::add;
        NativeUnifiedADData data = new NativeUnifiedADData() {
        };
        AdListenerAdapter na = new AdListenerAdapter(nat, 8);
        // A null list produces no event. A one-item list produces 60000 with a list of
        // NativeAdItem under key 50015.
        na.onADLoaded(null);
        na.onADLoaded(Collections.singletonList(data));
        na.onNoAD(error);
        NativeAdItem item = (NativeAdItem) ((List<?>) load.get(0).get(50015)).get(0);
        assertSame(data, item.adData);
        // Each item keeps the raw ad data, and its event handler points back to the item; a new
        // item starts not closed.
        assertSame(item, item.eventHandler.item);
        assertFalse(item.closed);
        NativeFeedLoader feed = new NativeFeedLoader();
        feed.callback = load::add;
        // An empty list still fires a load event, carrying that empty list.
        new AdListenerAdapter(feed, 12).onADLoaded(Collections.emptyList());
        new AdListenerAdapter(feed, 12).onNoAD(error);
        assertEquals(Collections.emptyList(), load.get(2).get(50015));
        ExpressAdLoader express = new ExpressAdLoader();
        express.callback = load::add;
        new AdListenerAdapter(express, 13).onVideoComplete(null);
        new AdListenerAdapter(express, 13).onVideoError(null, error);
        // The express video-error event has Void.class under key -99999985, and these six calls
        // give the combined code order asserted next.
        assertEquals(Void.class, load.get(5).get(-99999985));
        assertEquals(Arrays.asList(60000, 60001, 60000, 60001, 60005, 60010), codes(load));

        load.clear();
        NativeFeedAd feedAd = new NativeFeedAd();
        NativeDrawAd drawAd = new NativeDrawAd();
        feedAd.mGMAd = load::add;
        drawAd.mGMAd = load::add;
        for (AdListenerAdapter ad : new AdListenerAdapter[]{new AdListenerAdapter(feedAd, 14), new AdListenerAdapter(drawAd, 15)}) {
            ad.onADClicked();
            ad.onADExposed();
        }
        // For both the feed and the draw target, a click gives 1009 and an exposure gives 1008.
        assertEquals(Arrays.asList(1009, 1008, 1009, 1008), codes(load));

        load.clear();
        AlarmLossHolder banner = new AlarmLossHolder();
        banner.loader = new BannerAdLoader();
        banner.loader.adapter.clientBidding = true;
        banner.bannerView = new UnifiedBannerView() {
            @Override
            public int getECPM() {
                return 250;
            }
        };
        banner.mGMAd = load::add;
        AdListenerAdapter ba = new AdListenerAdapter(banner, 11);
        // With client bidding on, onADReceive copies the banner's ECPM of 250 into cpm and
        // registers the holder as the adapter's loaded ad. Of the six calls, only four produce
        // events.
        ba.onADReceive();
        ba.onNoAD(error);
        ba.onADExposure();
        ba.onADClicked();
        ba.onADLeftApplication();
        ba.onADClosed();
        assertEquals(250.0, banner.cpm, 0);
        assertSame(banner, banner.loader.adapter.loadedAd);
        assertEquals(Arrays.asList(1008, 1009, 1016, 1014), codes(load));
        AlarmLossHolder failed = new AlarmLossHolder();
        failed.loader = new BannerAdLoader();
        // onNoAD(null) stores error code -1 and the fixed message. The later onADReceive does not
        // set loadedAd on this holder.
        new AdListenerAdapter(failed, 11).onNoAD(null);
        new AdListenerAdapter(failed, 11).onADReceive();
        assertEquals(-1, failed.loader.adapter.errorCode);
        assertEquals("位置错误", failed.loader.adapter.errorMsg);
        assertNull(failed.loader.adapter.loadedAd);

        load.clear();
        AdnInitializer init = new AdnInitializer();
        // A button click while initConfig is null produces no event. After initConfig is set, a
        // click sends 8212 with the clicked index 2 under key 8095.
        new AdListenerAdapter(init, 0).onButtonClick(1);
        init.initConfig = new MediationInitConfig(load::add);
        new AdListenerAdapter(init, 0).onButtonClick(2);
        assertEquals(Collections.singletonList(8212), codes(load));
        assertEquals(2, load.get(0).get(8095));

        // getInstance returns one shared adapter whose target is a MemoryCache sized to one eighth
        // of the maximum heap; for example, a 512 MB heap gives 64 MB.
        AdListenerAdapter shared = AdListenerAdapter.getInstance();
        assertSame(shared, AdListenerAdapter.getInstance());
        assertEquals((int) (Runtime.getRuntime().maxMemory() / 8), ((MemoryCache) shared.target).maxSize());
        // The no-argument constructor targets a LinkedHashSet of routes, and removeRoute takes a
        // route out of it.
        AdListenerAdapter routes = new AdListenerAdapter();
        Route route = new Route();
        ((LinkedHashSet<Route>) routes.target).add(route);
        routes.removeRoute(route);
        assertTrue(((LinkedHashSet<?>) routes.target).isEmpty());

        Context context = RuntimeEnvironment.getApplication();
        // The stub provider is registered under the authority that queryVivoId reads. Type 0 asks
        // for OAID, type 1 asks for VAID_ plus the app id, types 5 and 6 give null, and a failing
        // query gives null.
        Robolectric.setupContentProvider(VivoIds.class, "com.vivo.vms.IdProvider");
        AdListenerAdapter vivo = new AdListenerAdapter(context, 0);
        assertEquals("id:OAID", vivo.queryVivoId(0, "app"));
        assertEquals("id:VAID_app", vivo.queryVivoId(1, "app"));
        assertNull(vivo.queryVivoId(1, "bad"));
        assertNull(vivo.queryVivoId(5, "app"));
        assertNull(vivo.queryVivoId(6, "app"));

        ZoomAttacher zoom = new ZoomAttacher(new ImageView(context));
        AdListenerAdapter scale = new AdListenerAdapter(zoom, 0);
        // Starting from scale 1, steps 2.9 and 1.2 give 3.48. The 1.5 step then leaves the scale
        // at 3.48, because 3.48 × 0.5 = 1.74 is the final value.
        scale.onScale(2.9f, 0, 0);
        scale.onScale(1.2f, 0, 0);
        assertEquals(3.48f, zoom.getScale(), 0.001f);
        scale.onScale(1.5f, 0, 0);
        scale.onScale(0.5f, 0, 0);
        assertEquals(1.74f, zoom.getScale(), 0.001f);

        // u.j is set before the activity starts, so UtilsTransActivity requests the camera
        // permission with request code 1 on setup. Calling u(false) through the adapter then
        // finishes the activity.
        u.j = new u(Collections.singletonList("android.permission.CAMERA"), null, null);
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class).setup().get();
        assertEquals("android.permission.CAMERA", shadowOf(trans).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(1, shadowOf(trans).getLastRequestedPermission().requestCode);
        new AdListenerAdapter(u.j, trans).u(false);
        assertTrue(trans.isFinishing());

        Picker picker = Robolectric.buildActivity(Picker.class).setup().get();
        picker.calls.clear();
        Fragment[] pages = {new SelectAllFragment(), new SelectPhotoFragment(), new SelectVideoFragment()};
        for (Fragment page : pages) {
            picker.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
        }
        // A click on the activity target triggers refreshAllPosition. The three fragment targets
        // preview with selectors 0, 2 and 1, in the order asserted below.
        new AdListenerAdapter(picker, 21).onItemClick(9, null);
        new AdListenerAdapter(pages[0], 23).onItemClick(4, null);
        new AdListenerAdapter(pages[1], 24).onItemClick(5, null);
        new AdListenerAdapter(pages[2], 25).onItemClick(6, null);
        assertEquals(Arrays.asList("refresh", "0:4", "2:5", "1:6"), picker.calls);

        CommonMoreInfoActivity more = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        // onLeftClick finishes the more-info screen, and create returns the wrapped EventListener
        // unchanged.
        new AdListenerAdapter(more, 0).onLeftClick(null);
        assertTrue(more.isFinishing());
        EventListener events = new EventListener() {
        };
        assertSame(events, new AdListenerAdapter(events, 0).create(null));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This consumes the intent already started on setup, so the next check only sees the
        // intent sent after showSplashAd.
        shadowOf(splash).getNextStartedActivity();
        // Even with a null target, showSplashAd leads the splash screen to MainActivity.
        new AdListenerAdapter(null, 0).showSplashAd(splash, new FrameLayout(splash), "ad", new AdListenerAdapter(splash, 0));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dispatchRunnableAndDeviceLogReport() throws Exception {
        List<String> lost = new ArrayList<>();
        BiddingAd ad = new BiddingAd() {
            @Override
            public void sendLossNotification(int price, int reason, String adnId) {
                lost.add(price + "," + reason + "," + adnId);
            }
        };
        Object[] holders = {new ads.AlarmLossHolder(), new ServiceLossHolder(), new ProviderLossHolder(), new ReceiverLossHolder(),
                new ConnectionLossHolder(), new SessionLossHolder(), new StreamLossHolder()};
        // The holder classes are unrelated types, so the public ad field is set by reflection.
        // Each kind from 2 to 8 sends a loss notice with price 0, reason kind × 10 and a null
        // adnId.
        for (int kind = 2; kind <= 8; kind++) {
            holders[kind - 2].getClass().getField("ad").set(holders[kind - 2], ad);
            new DispatchRunnable(kind * 10, kind, holders[kind - 2]).run();
        }
        assertEquals(Arrays.asList("0,20,null", "0,30,null", "0,40,null", "0,50,null", "0,60,null", "0,70,null", "0,80,null"), lost);

        List<Integer> changed = new ArrayList<>();
        BaseQuickAdapter<Object, BaseViewHolder> adapter = new BaseQuickAdapter<Object, BaseViewHolder>(0) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
            }
        };
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                changed.add(start);
            }
        });
        PreviewHolder preview = new PreviewHolder(new MaterialPreview(adapter), Arrays.asList("a", "b", "c"));
        // These three runs on the preview holder produce four item-range-changed notices, starting
        // at 0, 2, 1 and 1.
        new DispatchRunnable(1, 9, preview).run();
        new DispatchRunnable(0, 9, preview).run();
        new DispatchRunnable(2, 9, preview).run();
        assertEquals(Arrays.asList(0, 2, 1, 1), changed);

        String sep = System.getProperty("line.separator");
        // A type-0 report wraps the map that supplies the extra-header lines of the type-1 config
        // report.
        DeviceLogReport extra = new DeviceLogReport(0);
        extra.parent = new LinkedHashMap<>(Collections.singletonMap("k", "v"));
        DeviceLogReport config = new DeviceLogReport(1);
        config.extras = "app:remote";
        config.tag = "/logs";
        config.parent = extra;
        // The type-1 report turns the process value app:remote into app_remote, prints the tag
        // field on the dir line, and ends with the parent's "k: v". With null extras, the process
        // value is empty.
        String text = config.toString();
        assertTrue(text.startsWith("process: app_remote" + sep + "logSwitch: true" + sep + "consoleSwitch: true" + sep + "tag: null" + sep));
        assertTrue(text.contains(sep + "dir: /logs" + sep + "filePrefix: util" + sep));
        assertTrue(text.endsWith(sep + "fileExtraHeader: k: v\n"));
        config.extras = null;
        assertTrue(config.toString().startsWith("process: " + sep));

        // The brand and manufacturer set here appear in the crash head's ROM and device lines.
        ShadowBuild.setBrand("Xiaomi");
        ShadowBuild.setManufacturer("Xiaomi Inc");
        i.v = null;
        DeviceLogReport crash = new DeviceLogReport(2);
        crash.tag = "Crash";
        crash.extras = new LinkedHashMap<>(Collections.singletonMap("a", "1"));
        crash.parent = new LinkedHashMap<>();
        String head = "************* Crash Head ****************\n";
        String report = crash.toString();
        // The type-2 report sits between two identical crash-head lines and lists the extras map
        // ("a: 1") before the device lines. formatExtras gives an empty string for this report.
        assertTrue(report.startsWith(head + "a: 1\nRom Info           : RomInfo{name=xiaomi, version="));
        assertTrue(report.contains("\nDevice Manufacturer: Xiaomi Inc\n"));
        assertTrue(report.endsWith("\nApp VersionCode    : 0\n" + head + "\n"));
        assertEquals("", crash.formatExtras());
        i.v = null;
    }

    @Test
    public void statusLine() {
        // The formatter prints HTTP_2 as HTTP/1.1 and rejects a null protocol with a
        // NullPointerException that names the parameter.
        assertEquals("HTTP/1.0 200 OK", new PunchRecordCallback(Protocol.HTTP_1_0, 200, "OK").toString());
        assertEquals("HTTP/1.1 404 Not Found", new PunchRecordCallback(Protocol.HTTP_2, 404, "Not Found").toString());
        NullPointerException e = assertThrows(NullPointerException.class, () -> new PunchRecordCallback(null, 200, "OK"));
        assertEquals("Parameter specified as non-null is null: protocol", e.getMessage());
    }

    /**
     * Stub remote service: it checks the interface token, records the call code and three strings,
     * and replies with answer, which may be null.
     */
    static class IdService extends Binder {
        String request;
        String answer;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.heytap.openid.IOpenID");
            request = code + " " + data.readString() + " " + data.readString() + " " + data.readString();
            reply.writeNoException();
            reply.writeString(answer);
            return true;
        }
    }

    @Test
    public void openId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        OpenIdHelper helper = OpenIdHolder.openIdHelper;
        // Nulling the cached package name and signature digest makes getOpenId compute them again
        // from the context, whose package info now has the signature set above.
        helper.packageName = null;
        helper.signatureSha1 = null;
        OpenIdServiceConnection connection = (OpenIdServiceConnection) helper.serviceConnection;
        IdService service = new IdService();
        service.answer = "OUID-42";

        CountDownLatch waiting = new CountDownLatch(1);
        // A thread waits on serviceLock. onServiceConnected must wake it, or join times out and
        // the isAlive check fails.
        Thread waiter = new Thread(() -> {
            synchronized (helper.serviceLock) {
                waiting.countDown();
                try {
                    helper.serviceLock.wait();
                } catch (InterruptedException ignored) {
                }
            }
        });
        waiter.setDaemon(true);
        waiter.start();
        waiting.await();
        connection.onServiceConnected(null, service);
        waiter.join(10000);
        assertFalse(waiter.isAlive());
        // With no local interface attached, the binder becomes a proxy that wraps the remote
        // service.
        assertSame(service, ((OpenIdProxy) helper.binder).remote);

        assertEquals("OUID-42", helper.getOpenId(context));
        // The request holds code 1, the package name, the signature digest and "OUID". A null
        // answer comes back as an empty string.
        assertEquals("1 flc.ast 7037807198c22a7d2b0807371d763779a84fdfcf OUID", service.request);
        service.answer = null;
        assertEquals("", helper.getOpenId(context));

        OpenIdInterface local = () -> service;
        service.attachInterface(local, "com.heytap.openid.IOpenID");
        // Once a local interface is attached, the binder is that interface itself. Disconnecting,
        // or connecting with a null binder, leaves the binder null.
        connection.onServiceConnected(null, service);
        assertSame(local, helper.binder);
        connection.onServiceDisconnected(null);
        assertNull(helper.binder);
        connection.onServiceConnected(null, (IBinder) null);
        assertNull(helper.binder);
    }

    /**
     * Builds a V1 certificate signed with the issuer's private key, valid from 1970 to 2096, so
     * validity dates never affect the chain checks.
     */
    private static X509Certificate cert(String subject, String issuer, KeyPair subjectKeys, KeyPair issuerKeys) throws Exception {
        X509V1CertificateGenerator generator = new X509V1CertificateGenerator();
        generator.setSerialNumber(BigInteger.ONE);
        generator.setSubjectDN(new X500Principal("CN=" + subject));
        generator.setIssuerDN(new X500Principal("CN=" + issuer));
        generator.setNotBefore(new Date(0));
        generator.setNotAfter(new Date(4_000_000_000_000L));
        generator.setPublicKey(subjectKeys.getPublic());
        generator.setSignatureAlgorithm("SHA256withECDSA");
        return generator.generate(issuerKeys.getPrivate());
    }

    @Test
    public void netRangeAndModel() throws Exception {
        // The selector returns only NO_PROXY for any URI and rejects a null URI.
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), NoProxySelector.INSTANCE.select(new URI("https://x.cn")));
        assertThrows(IllegalArgumentException.class, () -> NoProxySelector.INSTANCE.select(null));

        KeyPairGenerator keys = KeyPairGenerator.getInstance("EC");
        KeyPair rootKeys = keys.generateKeyPair();
        KeyPair fakeKeys = keys.generateKeyPair();
        KeyPair leafKeys = keys.generateKeyPair();
        X509Certificate root = cert("Root", "Root", rootKeys, rootKeys);
        X509Certificate fake = cert("Root", "Root", fakeKeys, fakeKeys);
        X509Certificate leaf = cert("Leaf", "Root", leafKeys, rootKeys);
        X509Certificate stray = cert("Leaf", "Other", leafKeys, fakeKeys);
        // fake has the same subject name as root but a different key, so a signer is found only
        // when both the name and the signature match. The leaf maps to root, fake is its own
        // signer, the stray leaf has no matching issuer, and a cleaner holding only fake cannot
        // verify the leaf.
        BasicCertificateChainCleaner cleaner = new BasicCertificateChainCleaner(fake, root);
        assertSame(root, cleaner.findSignerCertificate(leaf));
        assertSame(fake, cleaner.findSignerCertificate(fake));
        assertNull(cleaner.findSignerCertificate(stray));
        assertNull(new BasicCertificateChainCleaner(fake).findSignerCertificate(leaf));

        SSLContext conscrypt = SSLContext.getInstance("TLS", Conscrypt.newProvider());
        conscrypt.init(null, null, null);
        SSLSocketFactory factory = conscrypt.getSocketFactory();
        SSLSocket socket = (SSLSocket) factory.createSocket();
        // The adapter is given the Conscrypt socket, factory and parameter classes, so Conscrypt
        // sockets and factories match and take the host name and ALPN list.
        ReflectivePlatformAdapter platform = new ReflectivePlatformAdapter(Class.forName("org.conscrypt.OpenSSLSocketImpl"),
                Class.forName("org.conscrypt.OpenSSLSocketFactoryImpl"), Class.forName("org.conscrypt.SSLParametersImpl"));
        assertTrue(platform.isSupported());
        assertTrue(platform.isSupportedSocket(socket));
        assertTrue(platform.matchesSocketFactory(factory));
        platform.configureSocket(socket, "x.cn", Arrays.asList("h2", "http/1.1"));
        assertEquals("x.cn", Conscrypt.getHostname(socket));
        assertEquals(Arrays.asList("h2", "http/1.1"), Arrays.asList(Conscrypt.getApplicationProtocols(socket)));
        assertNull(platform.getSelectedProtocol(socket));
        assertTrue(platform.getTrustManager(factory).getAcceptedIssuers().length > 0);
        // A factory of a different class does not match, and getTrustManager on it throws. Null
        // sockets are ignored.
        SSLSocketFactory other = new android.net.SSLCertificateSocketFactory(1000);
        assertFalse(platform.matchesSocketFactory(other));
        assertThrows(NullPointerException.class, () -> platform.getTrustManager(other));
        assertFalse(platform.isSupportedSocket(null));
        assertNull(platform.getSelectedProtocol(null));
        platform.configureSocket(null, "x.cn", Collections.singletonList("h2"));
        // The constructor throws when the given classes lack the methods it looks up.
        assertThrows(NoSuchMethodException.class, () -> new ReflectivePlatformAdapter(SSLSocket.class, SSLSocketFactory.class, Object.class));

        List<Integer> steps = new ArrayList<>();
        // IntRange(1, 8, 3) gives 1, 4, 7, and IntProgression(10, 1, -4) gives 10, 6, 2; in both,
        // the last value stays within the bound.
        for (int n : new IntRange(1, 8, 3)) {
            steps.add(n);
        }
        for (int n : new IntProgression(10, 1, -4)) {
            steps.add(n);
        }
        assertEquals(Arrays.asList(1, 4, 7, 10, 6, 2), steps);
        // A start above the end with a positive step is empty: it equals EMPTY, hashes to -1, and
        // its iterator throws on next.
        IntRange empty = new IntRange(5, 1, 1);
        assertTrue(empty.isEmpty());
        assertEquals(IntRange.EMPTY, empty);
        assertEquals(-1, empty.hashCode());
        Iterator<Integer> none = empty.iterator();
        assertFalse(none.hasNext());
        assertThrows(NoSuchElementException.class, none::next);

        MainActivity main = startApp(0);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        ColorPalette palette = ((FragmentHomeBinding) home.mDataBinding).timetable.palette;
        int second = main.getResources().getColor(R.color.subject_color_2);
        // getColor(10) and getColor(-10) both give subject_color_2, so the sign of the index makes
        // no difference here.
        assertEquals(second, palette.getColor(10));
        assertEquals(second, palette.getColor(-10));
        assertEquals(-7829368, new ColorPalette().getColor(3));

        Schedule[] day = new Schedule[3];
        for (int k = 0; k < 3; k++) {
            day[k] = new Schedule();
            day[k].start = 5 - 2 * k;
        }
        // The starts are 5, 3 and 1. Sorting is ascending by start, keeps the duplicate, and
        // compareTo rejects a non-Schedule with ClassCastException.
        List<Schedule> sorted = new ArrayList<>(Arrays.asList(day[0], day[1], day[2], day[1]));
        Collections.sort(sorted);
        assertEquals(Arrays.asList(day[2], day[1], day[1], day[0]), sorted);
        assertEquals(0, day[1].compareTo(day[1]));
        assertThrows(ClassCastException.class, () -> day[0].compareTo("1"));

        Subject subject = new Subject();
        subject.subjectId = 3;
        subject.subjectName = "数学";
        subject.room = "A1";
        subject.weekList = new ArrayList<>(Arrays.asList(1, 2));
        subject.start = 1;
        subject.step = 2;
        subject.day = 3;
        subject.colorRandom = 4;
        // toString prints unset string fields as 'null' and the week list in list form.
        assertEquals("MySubject{id=3, name='数学', time='null', room='A1', teacher='null', weekList=[1, 2], start=1, step=2, day=3,"
                + " term='null', colorRandom=4, url='null'}", subject.toString());
    }
}
