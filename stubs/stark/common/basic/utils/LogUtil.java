// Stand-in for the maker's stark LogUtil: writes its arguments, joined by spaces, to the error log.
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void e(Object... msg) {
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        Log.e(TAG, sb.toString());
    }
}
