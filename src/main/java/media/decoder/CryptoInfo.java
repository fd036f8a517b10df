package media.decoder;

/**
 * Encryption details of an input sample; none are set for clear samples.
 */
public final class CryptoInfo {
}
