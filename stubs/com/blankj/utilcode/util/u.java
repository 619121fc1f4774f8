// Stand-in for utilcode's PermissionUtils (obfuscated name): asks for permissions through UtilsTransActivity.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;

public final class u implements r_2 {
    // The request in flight
    public static u j;
    // The permissions asked for
    public final Collection<String> f_3;
    final Runnable onGranted;
    final Runnable onDenied;

    public u(Collection<String> permissions, Runnable onGranted, Runnable onDenied) {
        this.f_3 = permissions;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    // Opens UtilsTransActivity, which asks the user and reports back to onGranted or onDenied
    public void request() {
        j = this;
        Context context = i.i();
        context.startActivity(new Intent(context, UtilsTransActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
