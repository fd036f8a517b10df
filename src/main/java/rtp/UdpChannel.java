/*
 * A channel backed by UDP, whose local port is its data source's port. close shuts this channel's
 * own source first and then closes the paired channel, if one is set.
 */
package rtp;

import datasource.UdpDataSource;

/** A channel on a UDP port; closing it closes its paired channel too. */
public final class UdpChannel implements DataChannel {
    public final UdpDataSource dataSource = new UdpDataSource();
    public UdpChannel pairedChannel;

    public int localPort() {
        return dataSource.localPort();
    }

    @Override
    public void close() {
        dataSource.close();
        if (pairedChannel != null) {
            pairedChannel.close();
        }
    }
}
