/*
 * Loads one sound at a time into a SoundPool and keeps its sound id. setSource turns the source
 * into a local path, downloading remote URLs first, then loads that path at priority 1. release
 * unloads the id and clears both fields, so calling release twice, or before any setSource, only
 * clears urlSource.
 */
package players;

import android.media.SoundPool;

import audio.source.UrlSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Plays one sound at a time from a SoundPool. release() lets go of the current sound only, so the
 * pool stays usable for the next setSource.
 */
public class SoundPoolPlayer {
    public final SoundPool soundPool;
    public UrlSource urlSource;
    public Integer soundId;

    public SoundPoolPlayer(SoundPool soundPool) {
        this.soundPool = soundPool;
    }

    public void setSource(UrlSource source) {
        urlSource = source;
        // The previous soundId is overwritten here without being unloaded; only release unloads a
        // sound.
        soundId = soundPool.load(localPath(source), 1);
    }

    public void release() {
        if (soundId != null) {
            soundPool.unload(soundId);
            soundId = null;
        }
        urlSource = null;
    }

    // A remote URL is copied to a temporary file first, because SoundPool loads from paths only.
    private static String localPath(UrlSource source) {
        if (source.isLocal) {
            return source.url.startsWith("file://") ? source.url.substring(7) : source.url;
        }
        // A network or copy failure reaches setSource's caller as UncheckedIOException, after
        // urlSource has already been set.
        try (InputStream in = new URL(source.url).openStream()) {
            File file = File.createTempFile("sound", null);
            // deleteOnExit removes the copy only when the JVM exits, so the file outlives release.
            file.deleteOnExit();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return file.getAbsolutePath();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
