// Stand-in for the maker's stark app configuration (obfuscated name a_2). Ads are switched off
// in this build: d reports the splash ad off for the screen and q reports ads not enabled, so
// AdListenerAdapter.showSplashAd never requests an ad and skips to the main screen.
package stark.common.core.appconfig;

import android.app.Activity;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    public static a_2 n() {
        return INSTANCE;
    }

    public boolean d(Activity activity) {
        return true;
    }

    public boolean q() {
        return false;
    }
}
