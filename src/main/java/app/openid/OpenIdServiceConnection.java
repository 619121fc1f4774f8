/*
 * Receives the bind result for the OpenID service, stores a service interface on the shared helper
 * and wakes one thread waiting on the helper's lock; disconnection clears the stored interface.
 */
package app.openid;

import app.model.OpenIdHelper;
import app.openid.binder.OpenIdInterface;
import app.openid.binder.OpenIdProxy;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class OpenIdServiceConnection implements ServiceConnection {
    public final OpenIdHelper helper;

    public OpenIdServiceConnection(OpenIdHelper helper) {
        this.helper = helper;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        OpenIdInterface service = null;
        if (iBinder != null) {
            IInterface iInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            // A local object of the expected type is used directly; otherwise calls go through a
            // proxy wrapping the raw binder.
            if (iInterface == null || !(iInterface instanceof OpenIdInterface)) {
                OpenIdProxy proxy = new OpenIdProxy();
                proxy.remote = iBinder;
                service = proxy;
            } else {
                service = (OpenIdInterface) iInterface;
            }
        }
        // A null binder leaves the helper's binder null, yet the waiting thread is still woken.
        this.helper.binder = service;
        // wake up the thread waiting for the service binding
        synchronized (this.helper.serviceLock) {
            this.helper.serviceLock.notify();
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.helper.binder = null;
    }
}
