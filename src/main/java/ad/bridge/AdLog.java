/*
 * Writes debug messages to logcat under the fixed tag AdLog.
 */
package ad.bridge;

import android.util.Log;

public final class AdLog {
    public static void log(String msg) {
        Log.d("AdLog", msg);
    }
}
