/*
 * Factories that open a channel for a channel id and may name a fallback factory.
 */
package rtp;

import datasource.SourceException;

/** Opens data channels; fallbackFactory is the factory to try when this one fails (none by default). */
public interface ChannelFactory {
    DataChannel openChannel(int channelId) throws SourceException;

    default ChannelFactory fallbackFactory() {
        // null means there is no fallback.
        return null;
    }
}
