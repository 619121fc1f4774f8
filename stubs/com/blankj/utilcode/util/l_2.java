// Stand-in for utilcode's LogUtils configuration state under the obfuscated names the code reads.
package com.blankj.utilcode.util;

import java.util.HashMap;
import java.util.Map;

public final class l_2 {
    // Line separator
    public static final String b_3 = System.getProperty("line.separator");
    // Log level letters, from VERBOSE up
    public static final char[] a = {'V', 'D', 'I', 'W', 'E', 'A'};
    // Output formatters by type; none are registered
    public static final Map<Class<?>, Object> e = new HashMap<>();
}
