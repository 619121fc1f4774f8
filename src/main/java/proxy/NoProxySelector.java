/*
 * select throws IllegalArgumentException for a null URI and otherwise returns a ListUtil.listOf
 * list holding only Proxy.NO_PROXY, whatever the URI. connectFailed ignores failure reports, and
 * INSTANCE offers one shared selector since the class holds no state.
 */
package proxy;

import util.ListUtil;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * Proxy selector that always answers with a direct connection.
 */
public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List<Proxy> select(final URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }

        return ListUtil.listOf(Proxy.NO_PROXY);
    }

    @Override
    public final void connectFailed(
            final URI uri,
            final SocketAddress sa,
            final IOException ioe
    ) {
        // nothing to do
    }
}
