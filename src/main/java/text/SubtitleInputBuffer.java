/*
 * An input buffer type for subtitles, configured entirely by its superclass constructor.
 */
package text;

import media.decoder.InputBuffer;

/**
 * Input buffer for subtitle samples, grown on the heap.
 */
public class SubtitleInputBuffer extends InputBuffer {

    public SubtitleInputBuffer() {
        super(1);
    }
}
