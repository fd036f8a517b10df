/*
 * Supplies in-memory audio bytes to a MediaPlayer through a BytesMediaDataSource; it cannot feed a
 * SoundPoolPlayer, so low-latency mode is rejected with an IllegalStateException.
 */
package audio.source;

import android.media.MediaPlayer;

import checks.NullChecks;

import players.SoundPoolPlayer;

public final class BytesSource implements AudioSource {

    public final BytesMediaDataSource dataSource;

    public BytesSource(byte[] bytes) {
        super();
        // The bytes are wrapped once here, and each setupPlayer call hands the player this same
        // data source.
        dataSource = new BytesMediaDataSource(bytes);
    }

    @Override
    public void setupPlayer(MediaPlayer mediaPlayer) {
        NullChecks.paramNotNull("mediaPlayer", mediaPlayer);
        mediaPlayer.setDataSource(dataSource);
    }

    @Override
    public void setupSoundPool(SoundPoolPlayer soundPoolPlayer) {
        NullChecks.paramNotNull("soundPoolPlayer", soundPoolPlayer);
        throw new IllegalStateException(
                "Bytes sources are not supported on LOW_LATENCY mode yet."
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (null == other ||
                getClass() != other.getClass()) {
            return false;
        }
        final BytesSource that = (BytesSource) other;
        // Equality and hashCode both rest only on the wrapped data source, which keeps them
        // consistent.
        if (!NullChecks.areEqual(this.dataSource, that.dataSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return dataSource.hashCode();
    }

    @Override
    public String toString() {
        return "BytesSource(dataSource=" + dataSource + ')';
    }
}
