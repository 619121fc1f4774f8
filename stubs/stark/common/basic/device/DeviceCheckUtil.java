// Stand-in for the maker's stark DeviceCheckUtil. It decides whether ads may be shown on this
// device; ads are never shown in this build, so it answers false, which makes
// AdListenerAdapter.showSplashAd skip the splash straight to the main screen.
package stark.common.basic.device;

public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        return false;
    }
}
