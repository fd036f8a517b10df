/*
 * Output holder that SimpleDecoder timestamps, marks as skipped, and passes to releaseOutput when
 * dropping it.
 */
package media.decoder;

import buffers.FlagBuffer;

public abstract class OutputBuffer extends FlagBuffer {
    public long outputTimeUs;
    public boolean skipped;

    public abstract void clear();

    public abstract void releaseOutput();
}
