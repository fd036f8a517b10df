/*
 * A mutable slot for playback info, null until it is assigned.
 */
package components;

import player.PlaybackInfo;

public class PlayerHolder {
    public PlaybackInfo player;
}
