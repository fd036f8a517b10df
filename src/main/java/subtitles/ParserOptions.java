package subtitles;

/**
 * Options for a subtitle parser; the defaults parse the whole sample.
 */
public final class ParserOptions {
}
