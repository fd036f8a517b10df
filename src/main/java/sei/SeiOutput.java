/*
 * Receives one chunk of SEI bytes together with its timestamp.
 */
package sei;

public interface SeiOutput {

    void sample(long timeUs, byte[] data);
}
