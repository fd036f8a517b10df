/*
 * A checked decoder failure, with a message and optionally its cause.
 */
package media.decoder;

public class DecoderException extends Exception {

    public DecoderException(String message) {
        super(message);
    }

    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
