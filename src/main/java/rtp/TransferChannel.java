package rtp;

import java.util.concurrent.LinkedBlockingQueue;

/** A channel whose packets the existing connection's reader puts into packets. */
public final class TransferChannel implements DataChannel {
    public final int channelId;
    public final LinkedBlockingQueue<byte[]> packets = new LinkedBlockingQueue<>();

    public TransferChannel(int channelId) {
        this.channelId = channelId;
    }

    @Override
    public void close() {
        packets.clear();
    }
}
