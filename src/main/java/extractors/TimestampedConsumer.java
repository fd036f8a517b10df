/*
 * A single-method callback, so a lambda can receive each sample's time and byte reader.
 */
package extractors;

import mediacommon.ByteReader;

/**
 * Takes the bytes of one sample read at timeUs.
 */
public interface TimestampedConsumer {

    void consume(long timeUs, ByteReader data);
}
