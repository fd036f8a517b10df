/*
 * Guard helpers that throw NullPointerException with a message naming the parameter or expression;
 * the check* variants only delegate to paramNotNull or valueNotNull, so all messages come from
 * those two.
 */
package checks;

/**
 * Null checks for parameters and values, each naming what was null, and null-safe equality.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void paramNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullParam(String name, Object value) {
        paramNotNull(name, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        paramNotNull(name, value);
    }

    public static void valueNotNull(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullValue(String expression, Object value) {
        valueNotNull(expression, value);
    }

    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Null equals only null; otherwise the first value's equals decides, so an asymmetric equals
     * can answer differently with the arguments swapped.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Always throws IllegalStateException and never returns normally; it is meant for a property
     * read before it was assigned.
     */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
