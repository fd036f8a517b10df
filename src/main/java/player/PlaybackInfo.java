/*
 * A mutable holder for the player's current status, which callers read and write directly.
 */
package player;

public class PlaybackInfo {
    public PlayerStatus status;
}
