/*
 * Copies bytes out of a ByteReader and gives the same array to every output. consumeRawData sends
 * everything that is left. consumeCaptionData walks SEI messages, each starting with a type and a
 * size in the 0xFF-run encoding. It forwards the caption bytes of matching user-data messages and
 * always resumes at the end of the current message, so any unread bytes are skipped.
 */
package sei;

import mediacommon.ByteReader;

/**
 * Hands SEI bytes to outputs: as they are, or only the CEA-608/708 caption bytes of registered
 * ATSC (GA94) user data.
 */
public final class SeiReader {
    private SeiReader() {
    }

    public static void consumeRawData(long timeUs, ByteReader data, SeiOutput[] outputs) {
        send(timeUs, data, data.bytesLeft(), outputs);
    }

    public static void consumeCaptionData(long timeUs, ByteReader data, SeiOutput[] outputs) {
        // A type and a size need at least two bytes, so a single trailing byte ends the loop.
        while (data.bytesLeft() > 1) {
            int payloadType = readSize(data);
            int payloadSize = readSize(data);
            // A size that runs past the buffer is clipped to its limit, so the next message never
            // starts beyond the data.
            int next = Math.min(data.position + payloadSize, data.limit);
            // The user-data header read below is 8 bytes: country 1, provider 2, user id 4 and
            // data type 1.
            if (payloadType == 4 && payloadSize >= 8) {
                int country = data.readUnsignedByte();
                int provider = data.readUnsignedByte() << 8 | data.readUnsignedByte();
                int userId = data.readInt();
                int userDataType = data.readUnsignedByte();
                if (country == 181 && provider == 49 && userId == 0x47413934 && userDataType == 3) {
                    int ccCount = data.readUnsignedByte() & 0x1F;
                    // reserved byte
                    data.skipBytes(1);
                    // Each caption takes 3 bytes, so 5 captions ask for 15. The count is capped by
                    // what remains of the message and is never negative.
                    send(timeUs, data, Math.max(0, Math.min(ccCount * 3, next - data.position)), outputs);
                }
            }
            data.setPosition(next);
        }
    }

    // A run of 0xFF bytes and a final byte, summed.
    private static int readSize(ByteReader data) {
        int value = 0;
        int b;
        do {
            b = data.readUnsignedByte();
            value += b;
        } while (b == 0xFF && data.bytesLeft() > 0);
        return value;
    }

    private static void send(long timeUs, ByteReader data, int count, SeiOutput[] outputs) {
        byte[] bytes = new byte[count];
        // Copies straight from the backing array at the current position, then moves past the
        // copied bytes.
        System.arraycopy(data.data, data.position, bytes, 0, count);
        data.skipBytes(count);
        for (SeiOutput output : outputs) {
            output.sample(timeUs, bytes);
        }
    }
}
