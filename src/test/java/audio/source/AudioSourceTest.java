/*
 * Checks how UrlSource and BytesSource configure an Android MediaPlayer or a SoundPoolPlayer under
 * Robolectric shadows. The shadow MediaPlayer needs media info registered for a data source before
 * setDataSource accepts it, so each player test registers its source first and then compares the
 * source the shadow recorded. The SoundPool tests play the loaded soundId and ask the shadow which
 * path was played. The last test covers BytesMediaDataSource.readAt at the end of its bytes.
 */
package audio.source;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import players.SoundPoolPlayer;

@RunWith(RobolectricTestRunner.class)
public class AudioSourceTest {

    @Test
    public void urlSourceSetsThePlayersUrl() {
        DataSource url = DataSource.toDataSource("https://example.org/a.mp3");
        ShadowMediaPlayer.addMediaInfo(url, new ShadowMediaPlayer.MediaInfo());
        MediaPlayer player = new MediaPlayer();
        new UrlSource("https://example.org/a.mp3", false).setupPlayer(player);
        assertEquals(url, shadowOf(player).getDataSource());
    }

    @Test
    public void bytesSourceServesThePlayerFromMemory() {
        BytesSource source = new BytesSource(new byte[] {1, 2, 3});
        // The source's dataSource field is the in-memory media data source that setupPlayer hands
        // to the player.
        DataSource data = DataSource.toDataSource(source.dataSource);
        ShadowMediaPlayer.addMediaInfo(data, new ShadowMediaPlayer.MediaInfo());
        MediaPlayer player = new MediaPlayer();
        source.setupPlayer(player);
        assertEquals(data, shadowOf(player).getDataSource());
    }

    @Test
    public void urlSourceReplacesTheSoundOfTheSoundPoolPlayer() {
        SoundPool pool = new SoundPool.Builder().build();
        SoundPoolPlayer player = new SoundPoolPlayer(pool);
        new UrlSource("file:///sdcard/a.ogg", true).setupSoundPool(player);
        pool.play(player.soundId, 1f, 1f, 0, 0, 1f);
        assertTrue(shadowOf(pool).wasPathPlayed("/sdcard/a.ogg"));
        // A second source on the same player replaces both the loaded sound and the player's
        // urlSource.
        UrlSource second = new UrlSource("/sdcard/b.ogg", true);
        second.setupSoundPool(player);
        assertEquals(second, player.urlSource);
        pool.play(player.soundId, 1f, 1f, 0, 0, 1f);
        assertTrue(shadowOf(pool).wasPathPlayed("/sdcard/b.ogg"));
    }

    @Test
    public void bytesSourceFailsOnTheSoundPoolPlayer() {
        SoundPoolPlayer player = new SoundPoolPlayer(new SoundPool.Builder().build());
        // BytesSource cannot load into a SoundPool and throws instead.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new BytesSource(new byte[] {1}).setupSoundPool(player));
        assertEquals("Bytes sources are not supported on LOW_LATENCY mode yet.", e.getMessage());
    }

    @Test
    public void readAtStopsAtTheEnd() {
        BytesMediaDataSource source = new BytesMediaDataSource(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
        byte[] buffer = new byte[5];
        // At position 8 of 10 bytes only 2 remain. Bytes 9 and 10 land at buffer[0..1], the rest
        // of the buffer stays 0, and the count 2 is returned.
        assertEquals(2, source.readAt(8, buffer, 0, 5));
        assertArrayEquals(new byte[] {9, 10, 0, 0, 0}, buffer);
        // A position equal to the length has nothing left to read, so readAt returns -1.
        assertEquals(-1, source.readAt(10, buffer, 0, 5));
    }
}
