/*
 * Mutable playback stats: counters start at zero, playbackInfo starts null, and callers write the
 * fields directly.
 */
package analytics;

import player.PlaybackInfo;

/**
 * Playback analytics folded from player events.
 */
public class SessionStats {
    public PlaybackInfo playbackInfo;
    public int droppedFrames;
    public int skippedFrames;
    public int lastDataType;
}
