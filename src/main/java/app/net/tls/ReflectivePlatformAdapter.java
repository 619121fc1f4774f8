/*
 * Reads a socket factory's trust manager through reflection. It takes the factory's sslParameters
 * field, then that object's x509TrustManager field, falling back to trustManager when the first
 * field reads null. A factory matches only when it is an instance of the class given at
 * construction.
 */
package app.net.tls;

import util.Util;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ReflectivePlatformAdapter extends BasePlatformAdapter {
    public final Class socketFactoryClass;

    public final Class sslParametersClass;

    public ReflectivePlatformAdapter(Class sslSocketClass, Class socketFactoryClass, Class sslParametersClass) throws NoSuchMethodException {
        super(sslSocketClass);
        this.socketFactoryClass = socketFactoryClass;
        this.sslParametersClass = sslParametersClass;
    }

    @Override
    public final X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
        Object sslParameters = Util.readField(this.sslParametersClass, sslSocketFactory, "sslParameters");
        if (sslParameters == null) {
            // Without sslParameters there is nowhere to look for a trust manager, so this fails
            // fast.
            throw new NullPointerException();
        }
        X509TrustManager x509TrustManager = Util.readField(X509TrustManager.class, sslParameters, "x509TrustManager");
        if (x509TrustManager != null) {
            return x509TrustManager;
        }
        return Util.readField(X509TrustManager.class, sslParameters, "trustManager");
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        // The instance check also rejects null.
        return this.socketFactoryClass.isInstance(sslSocketFactory);
    }
}
