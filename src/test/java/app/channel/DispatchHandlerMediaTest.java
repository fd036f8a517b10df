/*
 * Tests DispatchHandler, whose first constructor argument picks what it does with the value it
 * holds. It may call a player listener method, fold an event into session stats, queue or write a
 * sample, or send SEI data to caption outputs. Each test builds handlers of a few kinds and checks
 * what reaches the recording listener, the stats fields, the queue or the outputs.
 */
package app.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.EventTimestamp;
import analytics.SessionStats;
import captions.CaptionGroup;
import codec.SampleEncoder;
import components.FrameCounters;
import components.PlayerHolder;
import holders.CallbackTriple;
import holders.ValueTriple;
import loading.LoadData;
import loading.LoadEvent;
import media.FormatInfo;
import media.SampleSink;
import media.TrackGroupInfo;
import mediacommon.ByteReader;
import player.AudioSettings;
import player.PlaybackInfo;
import player.PlayerListener;
import player.PlayerStatus;
import player.VideoDimensions;
import samples.SampleEntry;
import samples.SampleQueue;
import samples.TimedBytes;
import sei.SeiOutput;

@RunWith(RobolectricTestRunner.class)
public class DispatchHandlerMediaTest {

    /**
     * Appends every value it receives, so the event order mirrors the order of invocation.
     */
    static final class Recorder implements PlayerListener {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onStatusChanged(PlayerStatus status) {
            events.add(status);
        }

        @Override
        public void onAudioSettingsChanged(AudioSettings settings) {
            events.add(settings);
        }

        @Override
        public void onCaptions(CaptionGroup captions) {
            events.add(captions);
        }

        @Override
        public void onVideoDimensionsChanged(VideoDimensions dimensions) {
            events.add(dimensions);
        }

        @Override
        public void onTrackGroupsChanged(TrackGroupInfo trackGroups) {
            events.add(trackGroups);
        }
    }

    @Test
    public void listenerEventsReachThePlayerListener() {
        PlayerHolder holder = new PlayerHolder();
        holder.player = new PlaybackInfo();
        holder.player.status = new PlayerStatus();
        Object[] values = {new PlayerStatus(), new AudioSettings(), new CaptionGroup(), holder,
                new VideoDimensions(), new TrackGroupInfo()};
        Recorder recorder = new Recorder();
        // Kinds 4 to 9 map in order onto the listener's methods; kind 7 holds a PlayerHolder and
        // reports holder.player.status rather than the holder itself.
        for (int i = 0; i < values.length; i++) {
            new DispatchHandler(4 + i, values[i]).invoke(recorder);
        }
        assertEquals(List.of(values[0], values[1], values[2], holder.player.status, values[4], values[5]),
                recorder.events);
    }

    @Test
    public void sessionStatsFoldPlaybackEvents() {
        SessionStats stats = new SessionStats();
        PlaybackInfo info = new PlaybackInfo();
        // Kind 11 stores the playback info on the stats.
        new DispatchHandler(new EventTimestamp(), info, 11).invoke(stats);
        FrameCounters counters = new FrameCounters();
        counters.dropped = 2;
        counters.skipped = 1;
        // Dropped frames accumulate, so the 3 already counted plus 2 give 5; skipped frames end at
        // 1.
        stats.droppedFrames = 3;
        new DispatchHandler(12, counters).invoke(stats);
        LoadData load = new LoadData();
        load.dataType = 4;
        // A load event records the load's data type, here 4.
        new DispatchHandler(new EventTimestamp(), new LoadEvent(), load, null, false).invoke(stats);
        assertSame(info, stats.playbackInfo);
        assertEquals(5, stats.droppedFrames);
        assertEquals(1, stats.skippedFrames);
        assertEquals(4, stats.lastDataType);
    }

    @Test
    public void sampleIsKeptAndEmittedOncePastTheThreshold() {
        List<Object> emitted = new ArrayList<>();
        SampleQueue queue = new SampleQueue(emitted::add);
        // Every entry is queued, but an entry is emitted only when its last value reaches the
        // threshold: 999 stays queued, while 1000 is emitted.
        queue.threshold = 1000;
        DispatchHandler handler = new DispatchHandler(1, queue);
        handler.accept(new SampleEntry(500, null, List.of("a"), 999));
        assertEquals(1, queue.pending.size());
        assertTrue(emitted.isEmpty());
        handler.accept(new SampleEntry(900, null, List.of("b"), 1000));
        assertEquals(2, queue.pending.size());
        // The emitted item is the queued TimedBytes itself, stamped with the entry's first value
        // 900 and holding the encoded list.
        TimedBytes sample = (TimedBytes) emitted.get(0);
        assertSame(queue.pending.get(1), sample);
        assertEquals(900, sample.timestamp);
        assertArrayEquals(SampleEncoder.encode(List.of("b"), null), sample.bytes);
    }

    @Test
    public void otherKindsWriteTheSampleToItsSink() {
        List<SampleEntry> written = new ArrayList<>();
        SampleEntry entry = new SampleEntry(1, new FormatInfo(), List.of(), 2);
        // Kind 2 writes the entry unchanged to its sink.
        new DispatchHandler(2, (SampleSink) written::add).accept(entry);
        assertEquals(List.of(entry), written);
    }

    private static ByteReader reader(byte... bytes) {
        ByteReader reader = new ByteReader();
        reader.reset(bytes.length, bytes);
        return reader;
    }

    @Test
    public void seiDataGoesToEveryOutput() {
        List<String> got = new ArrayList<>();
        SeiOutput[] outputs = {(t, b) -> got.add("a" + t + Arrays.toString(b)),
                (t, b) -> got.add("b" + t + Arrays.toString(b))};
        // Kind 19 hands every output the reader's whole contents along with the given time.
        new DispatchHandler(19, new CallbackTriple(outputs, null, null)).consume(1000, reader((byte) 1, (byte) 2, (byte) 3));
        // Here the SEI messages are parsed, each as a type byte and a size byte; the first, type 5
        // of size 2, is skipped over its two bytes, and the second, type 4 of size 17, carries the
        // caption data.
        ByteReader sei = reader(
                // another SEI message, skipped by size
                (byte) 5, (byte) 2, (byte) 9, (byte) 9,
                // registered ATSC user data: country, provider, GA94, type 3, cc_count 2, reserved
                (byte) 4, (byte) 17, (byte) 0xB5, (byte) 0, (byte) 49, (byte) 'G', (byte) 'A', (byte) '9', (byte) '4',
                (byte) 3, (byte) 0x42, (byte) 0xFF, (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6, (byte) 0xFF,
                (byte) 0x80);
        // cc_count is the low five bits of 0x42, which is 2, and each caption takes three bytes,
        // so both outputs receive bytes 1 to 6 at time 2000.
        new DispatchHandler(3, new ValueTriple(null, outputs, null)).consume(2000, sei);
        assertEquals(List.of("a1000[1, 2, 3]", "b1000[1, 2, 3]", "a2000[1, 2, 3, 4, 5, 6]", "b2000[1, 2, 3, 4, 5, 6]"),
                got);
    }
}
