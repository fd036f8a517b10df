/*
 * An immutable pair of settings: both fields are final and set once by the constructor, which
 * checks neither the holder for null nor the timeout's range.
 */
package cct;

import encoding.EncoderHolder;

/** Where sendRequest takes the batch encoders and the read timeout (milliseconds) from. */
public class TransportBackend {
    public final EncoderHolder encoderHolder;
    public final int readTimeout;

    public TransportBackend(EncoderHolder encoderHolder, int readTimeout) {
        this.encoderHolder = encoderHolder;
        this.readTimeout = readTimeout;
    }
}
