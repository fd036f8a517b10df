/*
 * Checked exception for a failed ad load, keeping its message and cause.
 */
package adserrors;

public final class AdLoadError extends Exception {
    public AdLoadError(String message, Throwable cause) {
        super(message, cause);
    }
}
