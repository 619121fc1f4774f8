// Stand-in for utilcode's ToastUtils under the obfuscated name the code calls.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class T_2 {
    // Shows a short toast of the string resource on the main thread
    public static void a(final int resId) {
        Runnable show = () -> Toast.makeText(i.i(), resId, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
