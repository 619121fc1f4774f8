// Stand-in for an obfuscated Baidu SDK helper: fills an event's code and logs.
package com.baidu.mobads.sdk.internal;

import android.util.Log;
import android.util.SparseArray;

public final class A {
    // Puts code under keyCode and an empty (null) result type under keyType
    public static void i(int code, SparseArray<Object> event, int keyCode, int keyType, Class<?> type) {
        event.put(keyCode, code);
        event.put(keyType, null);
    }

    public static void w(String msg, Object arg) {
        Log.w("AdnLog", msg + arg);
    }
}
