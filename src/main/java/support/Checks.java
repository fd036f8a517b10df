/*
 * Static-only helpers that throw when a precondition fails. The null checks and areEqual forward
 * to NullChecks. checkArgument and checkState build their exceptions here, checkArgument with a
 * message and checkState without one.
 */
package support;

import checks.NullChecks;

/**
 * Argument and state checks; its null checks are those of checks.NullChecks.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        NullChecks.paramNotNull(name, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        NullChecks.valueNotNull(expression, value);
    }

    public static void checkNotNull(Object value) {
        NullChecks.notNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Throws the failure a kotlin.Result value holds, if it holds one. */
    public static void throwOnFailure(Object result) {
        // A success value passes through with no effect; only a Result failure makes this throw.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
