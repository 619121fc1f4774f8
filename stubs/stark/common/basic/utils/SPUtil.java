// Stand-in for the maker's stark SPUtil: strings in the app's preferences file
// "<package name>_preferences" (the same file flc.ast.util.AppStorage uses).
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }
}
