/*
 * A checked exception: callers must catch or declare it, and the cause stays reachable through
 * getCause.
 */
package drm;

/**
 * The failure that put a DRM session into its error state.
 */
public class SessionError extends Exception {

    public SessionError(String message, Throwable cause) {
        super(message, cause);
    }
}
