/*
 * Once the permission is granted, sets the shared picture-selection settings and starts the
 * picture selection screen from the dialog's activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.stark.picselect.activity.PictureSelectActivity;

import ad.bridge.AdListenerAdapter;

import app.picselect.PictureSelectConfig;

import flc.ast.dialog.PunchDialog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import stark.common.basic.utils.StkPermissionHelper;

public final class PictureSelectPermissionCallback extends StkPermissionHelper.ACallback {
    public final PunchDialog dialog;

    public PictureSelectPermissionCallback(PunchDialog dialog) {
        this.dialog = dialog;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        Activity activity = PunchDialog.getActivity(this.dialog);
        Reference weakReference = new WeakReference(activity);
        // Double-checked creation of the shared config: the lock is taken only while no instance
        // exists, and the second check stops two threads from both creating one.
        if (PictureSelectConfig.instance == null) {
            synchronized (PictureSelectConfig.class) {
                if (PictureSelectConfig.instance == null) {
                    PictureSelectConfig.instance = new PictureSelectConfig(0);
                }
            }
        }
        PictureSelectConfig config = PictureSelectConfig.instance;
        // The settings are written to one shared instance, so they stay in place for any later
        // user of the config until overwritten.
        config.mode = 3;
        config.maxCount = 9;
        config.listener = null;
        // These values replace the ones above. The selector opens with mode 1, a limit of one
        // picture and this listener.
        config.mode = 1;
        config.maxCount = 1;
        config.listener = new AdListenerAdapter(this, 1);
        // The intent carries no extras; the selection settings travel only through the shared
        // config set above.
        Intent intent = new Intent((Activity) weakReference.get(), PictureSelectActivity.class);
        ((Activity) weakReference.get()).startActivity(intent);
    }
}
