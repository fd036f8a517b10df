/*
 * Opens a new TransferChannel on every call, never throws, and names no fallback.
 */
package rtp;

/** Opens channels fed over the existing connection instead of UDP. */
public class TransferChannelFactory implements ChannelFactory {
    @Override
    public DataChannel openChannel(int channelId) {
        return new TransferChannel(channelId);
    }
}
