/*
 * An immutable spec holding only the uri to open.
 */
package datasource;

import android.net.Uri;

/** What a data source opens. */
public final class SourceSpec {
    public final Uri uri;

    public SourceSpec(Uri uri) {
        this.uri = uri;
    }
}
