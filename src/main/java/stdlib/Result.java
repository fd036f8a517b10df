/*
 * Wraps one untyped value, which the constructor stores unchanged and unchecked.
 */
package stdlib;

/**
 * A boxed kotlin.Result value (a value or a kotlin.Result failure), as compiled continuations hand it on.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
