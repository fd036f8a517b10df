/*
 * Holds one decoder input sample: the optional data and supplementalData byte buffers, plus
 * cryptoInfo, format, timestampUs and decodeOnly. ensureCapacity grows data while keeping the
 * bytes already written. flipBuffers readies both buffers for reading, and clear resets flags and
 * positions so the object can be reused.
 */
package media.decoder;

import buffers.FlagBuffer;

import common.Format;
import common.LibraryInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class InputBuffer extends FlagBuffer {
    /**
     * In createBuffer, 1 allocates heap buffers and 2 allocates direct buffers. Any other value
     * refuses to allocate, so ensureCapacity then throws InsufficientCapacityException.
     */
    public final int bufferMode;
    public final CryptoInfo cryptoInfo;
    public ByteBuffer data;
    public boolean decodeOnly;
    public Format format;
    public ByteBuffer supplementalData;
    public long timestampUs;

    static {
        // Runs once when the class loads and registers this module name with LibraryInfo.
        LibraryInfo.registerModule("media3.decoder");
    }

    public InputBuffer(int bufferMode) {
        this.cryptoInfo = new CryptoInfo();
        this.bufferMode = bufferMode;
    }

    public void clear() {
        this.flags = 0;
        // Buffer.clear resets position and limit but keeps capacity, so the same memory is reused
        // for the next sample.
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
        this.decodeOnly = false;
    }

    public final void flipBuffers() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).flip();
        }
    }

    public final void ensureCapacity(int length) {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            this.data = createBuffer(length);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = byteBuffer.position();
        // Needed space counts from the current position. For example, a 100-byte buffer at
        // position 60 asked for 50 more bytes needs 110, so it is replaced.
        int requiredCapacity = length + position;
        if (capacity >= requiredCapacity) {
            this.data = byteBuffer;
            return;
        }
        ByteBuffer grownBuffer = createBuffer(requiredCapacity);
        // The byte order is carried over. After the flip, bytes 0 to position are copied, which
        // leaves the new buffer's position equal to the old one's.
        grownBuffer.order(byteBuffer.order());
        if (position > 0) {
            ((Buffer) byteBuffer).flip();
            grownBuffer.put(byteBuffer);
        }
        this.data = grownBuffer;
    }

    public final ByteBuffer createBuffer(int requiredCapacity) {
        int capacity;
        int mode = this.bufferMode;
        if (mode == 1) {
            return ByteBuffer.allocate(requiredCapacity);
        }
        if (mode == 2) {
            return ByteBuffer.allocateDirect(requiredCapacity);
        }
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            capacity = 0;
        } else {
            capacity = byteBuffer.capacity();
        }
        throw new InsufficientCapacityException("Buffer too small (" + capacity + " < " + requiredCapacity + ")");
    }
}
