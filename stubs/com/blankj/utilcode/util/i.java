// Stand-in for utilcode's Utils, AppUtils and RomUtils under the obfuscated names the code calls.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class i {
    // ROM brand names, in the order DeviceLogReport checks them; the first entry is the ROM name.
    public static final String[] b = {"huawei"};
    public static final String[] c = {"vivo"};
    public static final String[] d = {"xiaomi"};
    public static final String[] e = {"oppo"};
    public static final String[] f = {"leeco", "letv"};
    public static final String[] g = {"360", "qiku"};
    public static final String[] h_3 = {"zte"};
    public static final String[] i = {"oneplus"};
    public static final String[] j = {"nubia"};
    public static final String[] k = {"coolpad", "yulong"};
    public static final String[] l = {"lg", "lge"};
    public static final String[] m = {"google"};
    public static final String[] n = {"samsung"};
    public static final String[] o = {"meizu"};
    public static final String[] p = {"lenovo"};
    public static final String[] q = {"smartisan", "deltainno"};
    public static final String[] r = {"htc"};
    public static final String[] s = {"sony"};
    public static final String[] t = {"gionee", "amigo"};
    public static final String[] u = {"motorola"};

    // The ROM info, resolved once by DeviceLogReport
    public static picker.PickerScrollListener v;

    // The running Application
    public static Context i() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    // The app's version name, "" when the package is not found
    public static String n() {
        Context context = i();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            return "";
        }
    }

    // A system property, "" when unset or unreadable
    public static String r(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (Exception ex) {
            return "";
        }
    }

    // True when brand or manufacturer equals one of the names, ignoring case
    public static boolean A(String brand, String manufacturer, String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(brand) || name.equalsIgnoreCase(manufacturer)) {
                return true;
            }
        }
        return false;
    }
}
