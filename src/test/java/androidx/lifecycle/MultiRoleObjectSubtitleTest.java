/*
 * Tests MultiRoleObject as a parser of MP4-embedded WebVTT samples and as a single-event subtitle.
 * The tests build boxes by hand with box and text, parse a slice of the bytes, and check the cues
 * and error messages that come out.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cues.Cue;
import cues.CueBuilder;
import subtitles.ParserOptions;
import subtitles.TimedCues;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleObjectSubtitleTest {

    /**
     * Writes a 4-byte big-endian size that counts the 8-byte header, then the type's ASCII bytes,
     * then the children; box("vttc") alone is 8 bytes, and a box holding one 8-byte child is 16.
     */
    private static byte[] box(String type, byte[]... children) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        int size = 8;
        for (byte[] child : children) {
            size += child.length;
        }
        out.writeInt(size);
        out.writeBytes(type);
        for (byte[] child : children) {
            out.write(child);
        }
        return bytes.toByteArray();
    }

    private static byte[] text(String type, String text) throws IOException {
        return box(type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static List<Object> parse(byte[] data, int offset, int length) {
        List<Object> results = new ArrayList<>();
        // Role 23 is the parser; results are collected in the order it emits them.
        new MultiRoleObject(23).parse(data, offset, length, new ParserOptions(), results::add);
        return results;
    }

    @Test
    public void mp4WebvttBoxesBecomeCues() throws IOException {
        byte[] payload = text("payl", "<b>Hello</b> &amp; bye\n");
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // Three leading bytes make the sample start at offset 3, so the offset must be honoured.
        data.write(new byte[3]);
        data.write(box("vttc", payload));
        // A vtta box holds a comment and yields no cue; only the three vttc boxes do.
        data.write(text("vtta", "a comment"));
        // The settings box before the payload sets position and size, so 20% and 50% become 0.2
        // and 0.5.
        data.write(box("vttc", text("sttg", "position:20% size:50%"), payload));
        // An empty cue box still yields a cue, with empty text.
        data.write(box("vttc"));
        // The length covers only the boxes, leaving out the 3-byte prefix and the 2 bytes that
        // follow.
        int length = data.size() - 3;
        // past the sample's end: not read
        data.write(new byte[2]);
        List<Object> results = parse(data.toByteArray(), 3, length);
        assertEquals(1, results.size());
        TimedCues timed = (TimedCues) results.get(0);
        assertEquals(-9223372036854775807L, timed.startTimeUs);
        assertEquals(-9223372036854775807L, timed.endTimeUs);
        List<Cue> cues = timed.cues;
        assertEquals(3, cues.size());
        // Tags are dropped and the entity is unescaped, and the trailing newline does not survive.
        assertEquals("Hello & bye", cues.get(0).text.toString());
        assertEquals(Cue.UNSET, cues.get(0).position, 0f);
        assertEquals("Hello & bye", cues.get(1).text.toString());
        assertEquals(0.2f, cues.get(1).position, 1e-6f);
        assertEquals(0.5f, cues.get(1).size, 1e-6f);
        assertEquals("", cues.get(2).text.toString());
    }

    @Test
    public void incompleteBoxHeadersFail() throws IOException {
        // Four bytes are fewer than the 8-byte header a box needs, both at top level and inside a
        // vttc box.
        IllegalStateException top = assertThrows(IllegalStateException.class, () -> parse(new byte[4], 0, 4));
        assertEquals("Incomplete Mp4Webvtt Top Level box header found.", top.getMessage());
        byte[] cue = box("vttc", new byte[4]);
        IllegalStateException child =
                assertThrows(IllegalStateException.class, () -> parse(cue, 0, cue.length));
        assertEquals("Incomplete vtt cue box header found.", child.getMessage());
    }

    @Test
    public void singleEventSubtitleShowsItsCuesFromTimeZero() {
        List<Cue> cues = List.of(new CueBuilder().build());
        MultiRoleObject subtitle = new MultiRoleObject(cues);
        // One event at time 0: the next event after -5 is index 0, and after 0 there is none, so
        // -1.
        assertEquals(1, subtitle.getEventTimeCount());
        assertEquals(0L, subtitle.getEventTime(0));
        assertEquals(0, subtitle.getNextEventTimeIndex(-5));
        assertEquals(-1, subtitle.getNextEventTimeIndex(0));
        // Before time 0 there are no cues, from 0 on the same list passed in is returned, and any
        // index but 0 is rejected.
        assertTrue(subtitle.getCues(-1).isEmpty());
        assertSame(cues, subtitle.getCues(0));
        assertThrows(IllegalArgumentException.class, () -> subtitle.getEventTime(1));
    }
}
