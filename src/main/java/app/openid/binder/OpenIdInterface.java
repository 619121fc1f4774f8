package app.openid.binder;

import android.os.IInterface;

/**
 * The OpenID service as seen by the app: a local implementation or an OpenIdProxy.
 */
public interface OpenIdInterface extends IInterface {
}
