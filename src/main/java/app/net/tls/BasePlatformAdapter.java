package app.net.tls;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Drives the TLS extensions (session tickets, SNI host name, ALPN) of sockets of one class through
 * its methods, looked up reflectively. The constructor fails when the class lacks them.
 */
public class BasePlatformAdapter implements PlatformAdapter {
    public final Class<?> sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public BasePlatformAdapter(Class<?> sslSocketClass) throws NoSuchMethodException {
        this.sslSocketClass = sslSocketClass;
        setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
        setHostname = sslSocketClass.getMethod("setHostname", String.class);
        getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
        setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        if (!isSupportedSocket(sslSocket)) {
            return null;
        }
        try {
            byte[] protocol = (byte[]) getAlpnSelectedProtocol.invoke(sslSocket);
            return protocol == null ? null : new String(protocol, StandardCharsets.UTF_8);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }

    @Override
    public boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return false;
    }

    // The constructor only succeeds for a socket class that has all four methods.
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isSupportedSocket(SSLSocket sslSocket) {
        return sslSocketClass.isInstance(sslSocket);
    }

    /**
     * Turns on session tickets, sets the host name when given and offers the protocols (their
     * names, each prefixed with its length) through ALPN.
     */
    @Override
    public void configureSocket(SSLSocket sslSocket, String hostname, List protocols) {
        if (!isSupportedSocket(sslSocket)) {
            return;
        }
        try {
            setUseSessionTickets.setAccessible(true);
            setUseSessionTickets.invoke(sslSocket, true);
            if (hostname != null) {
                setHostname.invoke(sslSocket, hostname);
            }
            ByteArrayOutputStream alpn = new ByteArrayOutputStream();
            for (Object protocol : protocols) {
                byte[] name = protocol.toString().getBytes(StandardCharsets.UTF_8);
                alpn.write(name.length);
                alpn.write(name, 0, name.length);
            }
            setAlpnProtocols.invoke(sslSocket, (Object) alpn.toByteArray());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
