package media;

/**
 * The format of a sample.
 */
public class FormatInfo {
}
