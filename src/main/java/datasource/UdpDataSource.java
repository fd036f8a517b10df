/*
 * Binds one datagram socket at open and releases it at close. localPort reports the port actually
 * bound, which differs from the uri's port when that port is 0, since the system then picks a free
 * one.
 */
package datasource;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;

/** Receives UDP packets on the host and port of the spec's uri. */
public final class UdpDataSource {
    private DatagramSocket socket;

    public void open(SourceSpec spec) throws SourceException {
        try {
            // Binding failures and security refusals both surface as SourceException, with the
            // original as its cause.
            socket = new DatagramSocket(new InetSocketAddress(spec.uri.getHost(), spec.uri.getPort()));
        } catch (SocketException | SecurityException e) {
            throw new SourceException(e);
        }
    }

    /** The bound port, or -1 when not open. */
    public int localPort() {
        return socket == null ? -1 : socket.getLocalPort();
    }

    public void close() {
        if (socket != null) {
            socket.close();
            // Clearing the field makes close safe to call twice and makes localPort return -1
            // again.
            socket = null;
        }
    }
}
