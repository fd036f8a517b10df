package crypto;

/**
 * The configuration a DRM session gives the decoder for encrypted samples.
 */
public interface CryptoConfig {
}
