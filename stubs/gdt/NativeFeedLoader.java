// Stand-in for the GDT adapter's native feed loader; no ad is ever loaded.
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

public class NativeFeedLoader {
    public AdCallback callback;

    // Reports a failed load (event 60001) with the error to the loader's callback, if set
    public static void notifyLoadFailed(NativeFeedLoader loader, AdError adError) {
        if (loader.callback == null) {
            return;
        }
        SparseArray<Object> event = new SparseArray<>();
        event.put(-99999987, 60001);
        event.put(-99999985, null);
        event.put(50006, new AdErrorWrapper(adError));
        loader.callback.apply(event);
    }
}
