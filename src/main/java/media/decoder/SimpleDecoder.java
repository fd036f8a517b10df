/*
 * Decodes on its own DecoderThread, using two fixed buffer pools guarded by lock. The caller takes
 * an InputBuffer with dequeueInputBuffer, fills it and returns it through queueInputBuffer.
 * decodeNext pairs the oldest queued input with a free output, calls the subclass decode, queues
 * the output and returns the input to its pool. The caller reads results with dequeueOutputBuffer
 * and gives them back with recycleOutputBuffer. flush discards pending work, and release stops the
 * thread.
 */
package media.decoder;

import android.media.MediaCodec;

import java.util.ArrayDeque;

import text.SubtitleInputBuffer;

import threads.DecoderThread;

import util.Utils;

public abstract class SimpleDecoder implements Decoder {
    /**
     * Each pool array works as a stack with its count: entries below the count are free, and
     * buffers are taken from and pushed onto the top.
     */
    public final InputBuffer[] availableInputBuffers;
    public int availableInputCount;
    public final OutputBuffer[] availableOutputBuffers;
    public int availableOutputCount;
    public final DecoderThread decodeThread;
    /**
     * The single input buffer currently lent to the caller, or null. Only one may be out at a
     * time.
     */
    public InputBuffer inputBuffer;
    /**
     * Set by decodeNext on a decode failure. Every later dequeue or enqueue rethrows it, and no
     * method of this class resets it.
     */
    public DecoderException decodeException;
    /**
     * Set by flush and read-and-cleared by decodeNext, which passes the value to decode as reset.
     */
    public boolean flushed;
    public boolean released;
    /**
     * Guards every mutable field and both queues. It is also the monitor that decodeNext waits on.
     */
    public final Object lock = new Object();
    // Marks an unset start time.
    public long outputStartTimeUs = -9223372036854775807L;
    public final ArrayDeque queuedInputBuffers = new ArrayDeque();
    public final ArrayDeque queuedOutputBuffers = new ArrayDeque();

    public abstract DecoderException createDecodeException(Throwable th);

    public abstract DecoderException decode(InputBuffer inputBuffer, OutputBuffer outputBuffer, boolean reset);

    public abstract InputBuffer createInputBuffer();

    public abstract OutputBuffer createOutputBuffer();

    /**
     * Both pools are filled by the subclass factories from inside this constructor, so those
     * factories run before subclass fields are initialized. The thread starts only after both
     * pools exist.
     */
    public SimpleDecoder(InputBuffer[] inputBufferArr, OutputBuffer[] outputBufferArr) {
        this.availableInputBuffers = inputBufferArr;
        this.availableInputCount = inputBufferArr.length;
        for (int i = 0; i < this.availableInputCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = outputBufferArr;
        this.availableOutputCount = outputBufferArr.length;
        for (int j = 0; j < this.availableOutputCount; j++) {
            this.availableOutputBuffers[j] = createOutputBuffer();
        }
        DecoderThread thread = new DecoderThread(this);
        this.decodeThread = thread;
        thread.start();
    }

    @Override // media.decoder.Decoder
    public final Object dequeueInputBuffer() throws DecoderException {
        InputBuffer inputBuffer;
        synchronized (this.lock) {
            DecoderException exception = this.decodeException;
            if (exception != null) {
                throw exception;
            }
            // Calling dequeue again without queuing the previous buffer fails here.
            Utils.checkState(this.inputBuffer == null);
            int count = this.availableInputCount;
            // An empty pool returns null instead of blocking, which means every input is queued or
            // being decoded.
            if (count == 0) {
                inputBuffer = null;
            } else {
                int index = count - 1;
                this.availableInputCount = index;
                inputBuffer = this.availableInputBuffers[index];
            }
            this.inputBuffer = inputBuffer;
        }
        return inputBuffer;
    }

    @Override // media.decoder.Decoder
    public final void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws DecoderException {
        enqueueInput(inputBuffer);
    }

    @Override // media.decoder.Decoder
    public final OutputBuffer dequeueOutputBuffer() throws DecoderException {
        synchronized (this.lock) {
            DecoderException exception = this.decodeException;
            if (exception != null) {
                throw exception;
            }
            if (this.queuedOutputBuffers.isEmpty()) {
                return null;
            }
            return (OutputBuffer) this.queuedOutputBuffers.removeFirst();
        }
    }

    public final void recycleOutputBuffer(OutputBuffer outputBuffer) {
        synchronized (this.lock) {
            // The output is cleared before rejoining the free stack. The decode loop is woken if
            // input is waiting, since a free output was the condition it lacked.
            outputBuffer.clear();
            OutputBuffer[] outputBufferArr = this.availableOutputBuffers;
            int count = this.availableOutputCount;
            this.availableOutputCount = count + 1;
            outputBufferArr[count] = outputBuffer;
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0) {
                this.lock.notify();
            }
        }
    }

    public final void enqueueInput(InputBuffer inputBuffer) throws DecoderException {
        synchronized (this.lock) {
            DecoderException exception = this.decodeException;
            if (exception != null) {
                throw exception;
            }
            Utils.checkArgument(inputBuffer == this.inputBuffer);
            this.queuedInputBuffers.addLast(inputBuffer);
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0) {
                this.lock.notify();
            }
            this.inputBuffer = null;
        }
    }

    @Override // media.decoder.Decoder
    public final void setOutputStartTimeUs(long outputStartTimeUs) {
        synchronized (this.lock) {
            // The start time may change only when every input is back in the pool, or after a
            // flush.
            Utils.checkState(this.availableInputCount == this.availableInputBuffers.length || this.flushed);
            this.outputStartTimeUs = outputStartTimeUs;
        }
    }

    public final boolean decodeNext() throws InterruptedException {
        boolean beforeStart;
        InputBuffer inputBuffer;
        OutputBuffer outputBuffer;
        boolean reset;
        synchronized (this.lock) {
            // Waits until the decoder is released, or until there is both a queued input and a
            // free output. The condition is rechecked after each wake-up.
            while (!this.released && !(!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            inputBuffer = (InputBuffer) this.queuedInputBuffers.removeFirst();
            OutputBuffer[] outputBufferArr = this.availableOutputBuffers;
            int index = this.availableOutputCount - 1;
            this.availableOutputCount = index;
            outputBuffer = outputBufferArr[index];
            // The flush flag is read and cleared in the same locked step as the dequeue, so only
            // the first decode after a flush sees reset.
            reset = this.flushed;
            this.flushed = false;
        }
        // An end-of-stream input only passes that flag to the output; decode is not called for it.
        if (inputBuffer.hasFlag(MediaCodec.BUFFER_FLAG_END_OF_STREAM)) {
            outputBuffer.addFlag(MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        } else {
            outputBuffer.outputTimeUs = inputBuffer.timestampUs;
            if (inputBuffer.hasFlag(134217728)) {
                outputBuffer.addFlag(134217728);
            }
            long timeUs = inputBuffer.timestampUs;
            synchronized (this.lock) {
                long startTimeUs = this.outputStartTimeUs;
                // An output is skipped only when a start time is set and the input's timestamp is
                // earlier. For example, with a start of 1000 µs, an input at 900 is still decoded
                // but its output is released, while one at 1000 is kept.
                beforeStart = startTimeUs != -9223372036854775807L && timeUs < startTimeUs;
            }
            if (beforeStart) {
                outputBuffer.skipped = true;
            }
            DecoderException error = null;
            try {
                error = decode(inputBuffer, outputBuffer, reset);
            } catch (RuntimeException e) {
                error = createDecodeException(e);
            } catch (OutOfMemoryError e) {
                error = createDecodeException(e);
            }
            if (error != null) {
                synchronized (this.lock) {
                    this.decodeException = error;
                }
                // On error, neither buffer goes back to its pool.
                return false;
            }
        }
        synchronized (this.lock) {
            // A flush during decode makes this output stale, so it is released rather than queued.
            if (this.flushed) {
                outputBuffer.releaseOutput();
            } else if (outputBuffer.skipped) {
                outputBuffer.releaseOutput();
            } else {
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            inputBuffer.clear();
            InputBuffer[] inputBufferArr = this.availableInputBuffers;
            int count = this.availableInputCount;
            this.availableInputCount = count + 1;
            inputBufferArr[count] = inputBuffer;
        }
        return true;
    }

    @Override // media.decoder.Decoder
    public final void flush() {
        synchronized (this.lock) {
            // flushed also causes decodeNext to release an output it is decoding right now. That
            // input returns to the pool when its decode finishes.
            this.flushed = true;
            // A buffer lent out but not yet queued is taken back, so the caller needs a fresh
            // dequeue after flushing.
            InputBuffer inputBuffer = this.inputBuffer;
            if (inputBuffer != null) {
                inputBuffer.clear();
                InputBuffer[] inputBufferArr = this.availableInputBuffers;
                int count = this.availableInputCount;
                this.availableInputCount = count + 1;
                inputBufferArr[count] = inputBuffer;
                this.inputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                InputBuffer inputBuffer2 = (InputBuffer) this.queuedInputBuffers.removeFirst();
                inputBuffer2.clear();
                InputBuffer[] inputBufferArr2 = this.availableInputBuffers;
                int count2 = this.availableInputCount;
                this.availableInputCount = count2 + 1;
                inputBufferArr2[count2] = inputBuffer2;
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((OutputBuffer) this.queuedOutputBuffers.removeFirst()).releaseOutput();
            }
        }
    }

    @Override // media.decoder.Decoder
    public final void release() {
        synchronized (this.lock) {
            // Once awake, decodeNext sees released and returns false. join then waits for the
            // thread to terminate.
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and release returns without waiting any further.
            Thread.currentThread().interrupt();
        }
    }
}
