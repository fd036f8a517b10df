/*
 * Pairs a timestamp with a byte array; the array is stored by reference, not copied.
 */
package samples;

public final class TimedBytes {
    public final long timestamp;
    public final byte[] bytes;

    public TimedBytes(long timestamp, byte[] bytes) {
        this.timestamp = timestamp;
        this.bytes = bytes;
    }
}
