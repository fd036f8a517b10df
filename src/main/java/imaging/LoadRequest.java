/*
 * Carries one image load: the URI to fetch and the time it started, in nanoseconds.
 */
package imaging;

import android.net.Uri;

public final class LoadRequest {
    public final Uri uri;
    public final long startedNanos;

    public LoadRequest(Uri uri, long startedNanos) {
        this.uri = uri;
        this.startedNanos = startedNanos;
    }
}
