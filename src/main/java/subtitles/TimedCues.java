/*
 * Cues together with the start and end of the time span they cover, fixed at construction.
 */
package subtitles;

import java.util.List;

public final class TimedCues {
    public final long startTimeUs;
    public final long endTimeUs;
    public final List cues;

    public TimedCues(long startTimeUs, long endTimeUs, List cues) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.cues = cues;
    }
}
