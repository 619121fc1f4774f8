// Stand-in for the ad SDK's splash loader; AdHelper implements it.
package splash;

import android.widget.FrameLayout;

import ad.bridge.AdListenerAdapter;

import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdLoader {
    void showSplash(ADBaseSplashActivity activity, FrameLayout container, String adId, AdListenerAdapter listener);
}
