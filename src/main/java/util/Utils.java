/*
 * Static checks that throw IllegalArgumentException or IllegalStateException when a condition is
 * false. Only the two-argument checkState adds a message.
 */
package util;

/**
 * Argument and state checks, and the failure value of a kotlin.Result.
 */
public final class Utils {
    private Utils() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static Object createFailure(Throwable exception) {
        // The returned Object is a Result failure that wraps the exception, ready to be passed on
        // as a failed Result value.
        return kotlin.ResultKt.createFailure(exception);
    }
}
