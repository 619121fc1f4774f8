package app.openid.binder;

/**
 * Transaction code of the OpenID call, the one OpenIdHelper transacts.
 */
public abstract class OpenIdStub {
    public static int transactionCode = 1;
}
