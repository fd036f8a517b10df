/*
 * A one-method parser interface; implementations read the stream and may throw IOException.
 */
package parsing;

import android.net.Uri;

import datasource.SourceInputStream;

import java.io.IOException;

/** Parses what a stream loaded from uri holds. */
public interface StreamParser {
    Object parse(Uri uri, SourceInputStream inputStream) throws IOException;
}
