// Stand-in for utilcode's TimeUtils under the obfuscated names the code calls.
package com.blankj.utilcode.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class N_2 {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    // Formats date with pattern
    public static String a(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    // Whole days from today to date: positive in the future, negative in the past, 0 today
    public static long b(String date, SimpleDateFormat format) {
        long today = parse(format.format(new Date()), format).getTime();
        return Math.round((parse(date, format).getTime() - today) / (double) DAY);
    }

    // True when date is today
    public static boolean c(String date, SimpleDateFormat format) {
        return b(date, format) == 0;
    }

    // Parses a "yyyy年MM月dd" date
    public static Date d(String date) {
        return parse(date, new SimpleDateFormat("yyyy年MM月dd"));
    }

    private static Date parse(String date, SimpleDateFormat format) {
        try {
            return format.parse(date);
        } catch (ParseException ex) {
            throw new IllegalArgumentException(ex);
        }
    }
}
