/*
 * An immutable result of one upload; the redirect URL and the wait are stored exactly as passed.
 */
package loading;

import java.net.URL;

/** The outcome of an upload: the status code, the redirect target, the wait before the next one. */
public final class BackendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestWaitMillis;

    public BackendResponse(int code, URL redirectUrl, long nextRequestWaitMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
