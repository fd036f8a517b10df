/*
 * Receives player events through five callbacks. Every default body is empty, so any event a
 * listener does not override is dropped without effect.
 */
package player;

import captions.CaptionGroup;

import media.TrackGroupInfo;

/**
 * Player events; a listener overrides the ones it needs.
 */
public interface PlayerListener {

    default void onStatusChanged(PlayerStatus status) {
    }

    default void onAudioSettingsChanged(AudioSettings settings) {
    }

    default void onCaptions(CaptionGroup captions) {
    }

    default void onVideoDimensionsChanged(VideoDimensions dimensions) {
    }

    default void onTrackGroupsChanged(TrackGroupInfo trackGroups) {
    }
}
