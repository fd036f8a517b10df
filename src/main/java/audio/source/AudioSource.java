/*
 * Sets up either a MediaPlayer or a SoundPoolPlayer from one audio source.
 */
package audio.source;

import android.media.MediaPlayer;

import players.SoundPoolPlayer;

public interface AudioSource {

    void setupPlayer(MediaPlayer mediaPlayer);

    void setupSoundPool(SoundPoolPlayer soundPoolPlayer);

}
