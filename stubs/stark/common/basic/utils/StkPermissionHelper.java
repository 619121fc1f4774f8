// Stand-in for the maker's stark StkPermissionHelper: asks for runtime permissions and reports
// the outcome to an ACallback. Permissions already held are granted at once; otherwise the
// request goes through the blankj PermissionUtils stand-in (com.blankj.utilcode.util.u).
package stark.common.basic.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

public class StkPermissionHelper {

    public static abstract class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    private final List<String> permissions;
    private ACallback callback;

    private StkPermissionHelper(List<String> permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(Arrays.asList(permissions));
    }

    // The explanation is not shown here; the system's own dialog asks the user.
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Context context = com.blankj.utilcode.util.i.i();
        boolean granted = true;
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        new com.blankj.utilcode.util.u(permissions, callback::onGranted, callback::onDenied).request();
    }
}
