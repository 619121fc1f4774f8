package app.openid.binder;

import android.os.IBinder;

/**
 * Wraps the remote binder of the OpenID service; OpenIdHelper transacts on remote.
 */
public class OpenIdProxy implements OpenIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
