/*
 * A channel that only records its channel id; its close has nothing to release and does nothing.
 */
package rtp;

/** A channel whose packets come over the existing connection; it holds nothing of its own to close. */
public final class TransferChannel implements DataChannel {
    public final int channelId;

    public TransferChannel(int channelId) {
        this.channelId = channelId;
    }

    @Override
    public void close() {
    }
}
