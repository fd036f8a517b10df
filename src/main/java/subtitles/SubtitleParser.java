/*
 * Parses a slice of a byte array, length bytes starting at offset, and pushes the results to
 * output.
 */
package subtitles;

import playerutil.ObjectConsumer;

/**
 * Parses one sample of subtitle data and hands the result to output.
 */
public interface SubtitleParser {

    void parse(byte[] data, int offset, int length, ParserOptions options, ObjectConsumer output);

    // A fixed code describing how the parser's cues replace earlier ones.
    int x();
}
