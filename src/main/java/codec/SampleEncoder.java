/*
 * Builds a byte array that a DataInputStream reads back with readInt, then one readUTF per item,
 * in list order.
 */
package codec;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import cues.Cue;

import media.FormatInfo;

/**
 * Serialises sample items: their count, then each item's text (a cue's text) as UTF.
 */
public final class SampleEncoder {
    private SampleEncoder() {
    }

    public static byte[] encode(List data, FormatInfo format) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(data.size());
            for (Object item : data) {
                // Cue items give their text field and other items their toString; String.valueOf
                // turns a null item or null text into the word null rather than throwing.
                out.writeUTF(String.valueOf(item instanceof Cue ? ((Cue) item).text : item));
            }
        } catch (IOException e) {
            // writeUTF fails for a string whose encoding exceeds 65535 bytes, and that IOException
            // surfaces here unchecked.
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
