/*
 * Builds one shared OpenIdHelper at class load, with no binder yet, a fresh lock object and a
 * service connection pointing back to it.
 */
package app.openid;

import app.model.OpenIdHelper;

public abstract class OpenIdHolder {
    public static final OpenIdHelper openIdHelper;

    static {
        OpenIdHelper helper = new OpenIdHelper();
        helper.binder = null;
        helper.packageName = null;
        helper.signatureSha1 = null;
        helper.serviceLock = new Object();
        helper.serviceConnection = new OpenIdServiceConnection(helper);
        openIdHelper = helper;
    }
}
