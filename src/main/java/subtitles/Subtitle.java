/*
 * The queries that parsed subtitles answer: event times by index, and the cues in effect at a
 * given time.
 */
package subtitles;

import java.util.List;

/**
 * Timed cues: getEventTimeCount() events, the time of each from getEventTime(index), the index of
 * the next event after a time from getNextEventTimeIndex(timeUs), and the cues shown at a time from
 * getCues(timeUs).
 */
public interface Subtitle {

    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    /**
     * The list is raw-typed; its elements are whatever the parser built.
     */
    List getCues(long timeUs);
}
