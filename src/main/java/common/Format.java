package common;

/**
 * The format of the samples a buffer carries.
 */
public class Format {
}
