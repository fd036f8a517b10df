/*
 * Holds a pending list and a threshold that starts out marked as unset. emit passes each sample
 * straight to the output consumer.
 */
package samples;

import java.util.ArrayList;
import java.util.List;

import playerutil.ObjectConsumer;

/**
 * Keeps every sample in pending; emit hands one to the output.
 */
public class SampleQueue {
    public final List pending = new ArrayList();
    // Marks an unset threshold.
    public long threshold = -9223372036854775807L;
    private final ObjectConsumer output;

    public SampleQueue(ObjectConsumer output) {
        this.output = output;
    }

    public void emit(TimedBytes sample) {
        // emit never touches pending or threshold.
        output.accept(sample);
    }
}
