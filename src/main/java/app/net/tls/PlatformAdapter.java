/*
 * Contract for platform-specific TLS hooks. It covers configuring an SSLSocket with a hostname and
 * protocol list, reading back the negotiated protocol, checking support, and extracting the trust
 * manager behind a socket factory.
 */
package app.net.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface PlatformAdapter {
    String getSelectedProtocol(SSLSocket sslSocket);

    X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory);

    boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory);

    boolean isSupported();

    boolean isSupportedSocket(SSLSocket sslSocket);

    void configureSocket(SSLSocket sslSocket, String hostname, List protocols);
}
