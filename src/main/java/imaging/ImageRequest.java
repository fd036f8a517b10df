/*
 * Ties a loader to its request data. createRequest copies the uri with a new start time and leaves
 * this request unchanged.
 */
package imaging;

public final class ImageRequest {
    public final ImageLoader loader;
    public final LoadRequest data;

    public ImageRequest(ImageLoader loader, LoadRequest data) {
        this.loader = loader;
        this.data = data;
    }

    /** The request as started at the given time. */
    public LoadRequest createRequest(long startedNanos) {
        return new LoadRequest(data.uri, startedNanos);
    }
}
