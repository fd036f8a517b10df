/*
 * Supplies an audio location, held as a URL string plus an isLocal flag, to a MediaPlayer directly
 * or to a SoundPoolPlayer by making itself that player's source; equality and hashing use both
 * fields.
 */
package audio.source;

import android.media.MediaPlayer;

import checks.NullChecks;

import players.SoundPoolPlayer;

public final class UrlSource implements AudioSource {
    public final String url;
    public final boolean isLocal;

    public UrlSource(String url, boolean isLocal) {
        this.url = url;
        this.isLocal = isLocal;
    }

    @Override
    public void setupPlayer(MediaPlayer mediaPlayer) {
        try {
            NullChecks.paramNotNull("mediaPlayer", mediaPlayer);
            mediaPlayer.setDataSource(url);
        } catch (Throwable thrown) {
            // Any exception from setDataSource, checked ones included, propagates unchanged
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setupSoundPool(SoundPoolPlayer soundPoolPlayer) {
        NullChecks.paramNotNull("soundPoolPlayer", soundPoolPlayer);
        // Releases what the pool player currently holds before it is given this source.
        soundPoolPlayer.release();
        soundPoolPlayer.setSource(this);
    }

    @Override
    public boolean equals(Object other) {
        UrlSource that;
        String url;
        String url2;
        if (this == other) return true;
        if (!(other instanceof UrlSource)) {
            return false;
        }
        that = (UrlSource) other;
        url = that.url;
        url2 = this.url;
        if (!NullChecks.areEqual(url2, url)) {
            return false;
        }
        if (this.isLocal != that.isLocal) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares the same two fields: 31 times the url hash plus
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(isLocal) + (url.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "UrlSource(url=" + url + ", isLocal=" + isLocal + ')';
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // declared return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
