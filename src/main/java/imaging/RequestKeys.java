/*
 * Builds a load request's key from its URI with a reusable builder.
 */
package imaging;

public final class RequestKeys {
    /** Shared by main-thread callers, who reset it after each key. */
    public static final StringBuilder builder = new StringBuilder();

    /**
     * The key is everything in the builder after the URI is appended.
     */
    public static String createKey(LoadRequest request, StringBuilder builder) {
        return builder.append(request.uri).toString();
    }
}
