/*
 * Exercises SimpleDecoder with four input and four output buffers and a TestDecoder that records
 * each decode call. queue takes a free input buffer, writes one byte equal to ten times its
 * timestamp, and queues it. next polls for output, because decoding happens on the decoder's own
 * thread. The tests cover output order, the output start time, flags that skip decode, flush, a
 * failure on the decode thread, misuse of buffers, release and InputBuffer growth.
 */
package media.decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;

import text.SubtitleInputBuffer;

public class SimpleDecoderTest {

    /**
     * Output buffers must be handed back through releaseOutput, or they stay out of the decoder's
     * pool; availableOutputCount at the end of the flush test depends on this.
     */
    static final class Output extends OutputBuffer {
        final SimpleDecoder decoder;
        byte payload;

        Output(SimpleDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public void clear() {
            flags = 0;
            skipped = false;
            payload = 0;
        }

        @Override
        public void releaseOutput() {
            decoder.recycleOutputBuffer(this);
        }
    }

    static final class TestDecoder extends SimpleDecoder {
        /**
         * decode runs on the decoder's thread, so the fields it writes are thread-safe or volatile
         * for the test thread to read.
         */
        final List<Long> decoded = new CopyOnWriteArrayList<>();
        volatile boolean lastReset;
        volatile Thread decodeOn;
        volatile RuntimeException failure;

        TestDecoder() {
            // The array lengths set the pools to four of each, which freeInputs and
            // availableOutputCount are checked against.
            super(new InputBuffer[4], new OutputBuffer[4]);
        }

        @Override
        public InputBuffer createInputBuffer() {
            return new SubtitleInputBuffer();
        }

        @Override
        public OutputBuffer createOutputBuffer() {
            return new Output(this);
        }

        @Override
        public DecoderException decode(InputBuffer in, OutputBuffer out, boolean reset) {
            if (failure != null) {
                // Throwing here ends the decode thread; the failure test expects it to surface
                // from the next dequeue as a DecoderException with this cause.
                throw failure;
            }
            decodeOn = Thread.currentThread();
            lastReset = reset;
            decoded.add(in.timestampUs);
            ((Output) out).payload = in.data.get(0);
            return null;
        }

        @Override
        public DecoderException createDecodeException(Throwable thrown) {
            return new DecoderException("decode failed", thrown);
        }
    }

    private final TestDecoder decoder = new TestDecoder();

    @After
    public void release() {
        decoder.release();
    }

    private void queue(long timeUs, int flags) throws DecoderException {
        SubtitleInputBuffer buffer = (SubtitleInputBuffer) decoder.dequeueInputBuffer();
        buffer.ensureCapacity(1);
        buffer.data.put((byte) (timeUs * 10));
        buffer.flipBuffers();
        buffer.timestampUs = timeUs;
        buffer.flags = flags;
        decoder.queueInputBuffer(buffer);
    }

    /**
     * 500 polls of 10 ms give about five seconds before the test fails.
     */
    private Output next() throws Exception {
        for (int i = 0; i < 500; i++) {
            OutputBuffer out = decoder.dequeueOutputBuffer();
            if (out != null) {
                return (Output) out;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no output");
    }

    @Test
    public void decodesOnItsThreadAndReturnsOutputsInOrder() throws Exception {
        queue(1, 0);
        queue(2, 0);
        queue(3, 0);
        for (int t = 1; t <= 3; t++) {
            Output out = next();
            assertEquals(t, out.outputTimeUs);
            assertEquals(t * 10, out.payload);
        }
        assertNotEquals(Thread.currentThread(), decoder.decodeOn);
        assertFalse(decoder.lastReset);
    }

    @Test
    public void inputBeforeStartTimeIsDecodedButNotReturned() throws Exception {
        // With a start time of 2, input 1 is still decoded, as the decoded list shows, but its
        // output is never handed out.
        decoder.setOutputStartTimeUs(2);
        queue(1, 0);
        queue(2, 0);
        queue(3, 0);
        assertEquals(2, next().outputTimeUs);
        assertEquals(3, next().outputTimeUs);
        assertEquals(List.of(1L, 2L, 3L), decoder.decoded);
        assertNull(decoder.dequeueOutputBuffer());
    }

    @Test
    public void endOfStreamPassesWithoutDecode() throws Exception {
        // Flag 4 skips decode: the output carries the flag and the decoded list stays empty. The
        // second flag below passes through the same way.
        queue(5, 4);
        assertTrue(next().hasFlag(4));
        assertTrue(decoder.decoded.isEmpty());
        queue(6, 134217728);
        assertTrue(next().hasFlag(134217728));
    }

    /**
     * availableInputCount changes on the decode thread, so it is read under the decoder's lock.
     */
    private int freeInputs() {
        synchronized (decoder.lock) {
            return decoder.availableInputCount;
        }
    }

    @Test
    public void flushReturnsBuffersAndResetsNextDecode() throws Exception {
        for (int t = 1; t <= 4; t++) {
            queue(t, 0);
        }
        // Four inputs gave four outputs: three are held here and the fourth waits inside the
        // decoder, so no output buffer is free.
        Output[] held = {next(), next(), next()};
        // Waits until the decode thread has returned all four inputs.
        while (freeInputs() < 4) {
            Thread.sleep(10);
        }
        // every output is taken, so input 5 stays queued
        queue(5, 0);
        // This buffer is taken but never queued; flush must still return it for the count of 4
        // below.
        decoder.dequeueInputBuffer();
        decoder.flush();
        assertEquals(4, freeInputs());
        // Flush drops the fourth, undelivered output.
        assertNull(decoder.dequeueOutputBuffer());
        for (Output out : held) {
            out.releaseOutput();
        }
        // Three released outputs plus the one flush dropped make 4.
        assertEquals(4, decoder.availableOutputCount);
        queue(6, 0);
        assertEquals(6, next().outputTimeUs);
        // The first decode after a flush is told to reset.
        assertTrue(decoder.lastReset);
    }

    @Test
    public void decodeFailureIsThrownFromTheNextCall() throws Exception {
        RuntimeException boom = new RuntimeException("boom");
        decoder.failure = boom;
        queue(1, 0);
        // The failure stops the decode thread, so join returns before its timeout.
        decoder.decodeThread.join(5000);
        assertFalse(decoder.decodeThread.isAlive());
        DecoderException e = assertThrows(DecoderException.class, decoder::dequeueInputBuffer);
        assertSame(boom, e.getCause());
        // The error sticks: later calls keep throwing.
        assertThrows(DecoderException.class, decoder::dequeueOutputBuffer);
    }

    @Test
    public void misuseOfInputBuffersFails() throws Exception {
        // A buffer not taken from this decoder is refused.
        assertThrows(IllegalArgumentException.class, () -> decoder.queueInputBuffer(new SubtitleInputBuffer()));
        decoder.dequeueInputBuffer();
        // Only one input buffer may be held at a time; a second dequeue fails.
        assertThrows(IllegalStateException.class, decoder::dequeueInputBuffer);
    }

    @Test
    public void releaseEndsTheThread() {
        decoder.release();
        assertFalse(decoder.decodeThread.isAlive());
    }

    @Test
    public void inputBufferGrowsAsItsModeAllows() {
        // Mode 1 grows on the heap and keeps its contents. It holds 80 of 100 bytes, so needing 50
        // more grows it to 80 + 50 = 130, with position and byte 79 kept.
        InputBuffer heap = new InputBuffer(1);
        heap.ensureCapacity(100);
        heap.data.put(new byte[80]).put(79, (byte) 7);
        heap.ensureCapacity(50);
        assertEquals(130, heap.data.capacity());
        assertEquals(80, heap.data.position());
        assertEquals(7, heap.data.get(79));
        InputBuffer direct = new InputBuffer(2);
        direct.ensureCapacity(10);
        assertTrue(direct.data.isDirect());
        InsufficientCapacityException e =
                assertThrows(InsufficientCapacityException.class, () -> new InputBuffer(0).ensureCapacity(10));
        assertEquals("Buffer too small (0 < 10)", e.getMessage());
    }
}
