// Stand-in for the ad SDK's splash handler; AdListenerAdapter implements it.
package splash;

import android.widget.FrameLayout;

import ad.bridge.AdListenerAdapter;

import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdHandler {
    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, AdListenerAdapter listener);

    boolean isSplashReady();
}
