/*
 * Lets a MediaPlayer read audio from a byte array held in memory.
 */
package audio.source;

import android.media.MediaDataSource;

import checks.NullChecks;

/**
 * Serves audio data from an in-memory byte array.
 */
public final class BytesMediaDataSource extends MediaDataSource {
    public final byte[] data;

    public BytesMediaDataSource(byte[] bytes) {
        this.data = bytes;
    }

    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) {
        NullChecks.paramNotNull("buffer", buffer);
        // A position at or past the end returns -1, which signals end of data.
        if (position >= data.length) {
            return -1;
        }
        if (position + size > data.length) {
            // Clamps the read to the bytes left; with 100 bytes, position 90 and size 20, size
            // becomes 20 - (110 - 100) = 10, so bytes 90 to 99 are copied.
            size -= (position + size) - data.length;
        }
        System.arraycopy(data, (int) position, buffer, offset, size);
        return size;
    }

    @Override
    public synchronized long getSize() {
        return data.length;
    }

    @Override
    public synchronized void close() {
    }
}
