/*
 * The buffer exchange methods may throw DecoderException; flush, release and setOutputStartTimeUs
 * do not declare it. An input buffer comes back as Object, while queueing takes a
 * SubtitleInputBuffer.
 */
package media.decoder;

import text.SubtitleInputBuffer;

/**
 * A decoder fed and drained by its client: dequeue an input, fill and queue it, then poll outputs.
 */
public interface Decoder {

    Object dequeueInputBuffer() throws DecoderException;

    void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws DecoderException;

    OutputBuffer dequeueOutputBuffer() throws DecoderException;

    void setOutputStartTimeUs(long outputStartTimeUs);

    void flush();

    void release();
}
