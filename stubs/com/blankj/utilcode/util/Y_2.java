// Stand-in for utilcode's StringUtils under the obfuscated name the code calls.
package com.blankj.utilcode.util;

public final class Y_2 {
    // True when s is null, empty or only whitespace
    public static boolean g(String s) {
        if (s == null) {
            return true;
        }
        for (int k = 0; k < s.length(); k++) {
            if (!Character.isWhitespace(s.charAt(k))) {
                return false;
            }
        }
        return true;
    }
}
