/*
 * Holds one configuration object, fixed at construction and typed as Object.
 */
package encoding;

/** Holds an encoder configuration (a jsonenc.EncoderConfig for the transport). */
public class EncoderHolder {
    public final Object config;

    public EncoderHolder(Object config) {
        this.config = config;
    }
}
