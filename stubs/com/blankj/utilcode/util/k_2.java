// Stand-in for utilcode's GsonUtils under the obfuscated name the code calls.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class k_2 {
    private static final Gson GSON = new Gson();

    // The shared Gson
    public static Gson a() {
        return GSON;
    }
}
