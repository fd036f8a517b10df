/*
 * Runs a SimpleDecoder's decode loop on a thread named "SimpleDecoder" until decodeNext returns
 * false.
 */
package threads;

import media.decoder.SimpleDecoder;

public class DecoderThread extends Thread {
    private final SimpleDecoder decoder;

    public DecoderThread(SimpleDecoder decoder) {
        super("SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public void run() {
        try {
            while (decoder.decodeNext()) {
            }
        } catch (InterruptedException e) {
            // An interrupt during decoding ends the thread with an unchecked exception rather than
            // a quiet exit.
            throw new IllegalStateException(e);
        }
    }
}
