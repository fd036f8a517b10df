package subtitles;

import java.util.List;

/**
 * Timed cues: m() events, the time of each from g(index), the index of the next event after a time
 * from c(timeUs), and the cues shown at a time from t(timeUs).
 */
public interface Subtitle {

    int c(long timeUs);

    long g(int index);

    int m();

    List t(long timeUs);
}
