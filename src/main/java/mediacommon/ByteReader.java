/*
 * A cursor over a byte array: reset installs data and limit and sets position to 0, and each read
 * advances position.
 */
package mediacommon;

/**
 * Reads big-endian values from a byte array, from position up to limit.
 */
public class ByteReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        // position may equal limit, which leaves no bytes; skipBytes is checked the same way.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        // Only the array bound limits this read, not limit. Masking gives 0 to 255, so the byte
        // 0xFF reads as 255.
        return data[position++] & 0xFF;
    }

    public int readInt() {
        // Bytes 01 02 03 04 give 0x01020304; a first byte of 0x80 or more gives a negative int.
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }
}
