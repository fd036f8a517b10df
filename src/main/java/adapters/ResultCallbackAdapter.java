/*
 * Wraps a one-argument function as a ResultCallback, passing each result through unchanged and
 * discarding whatever the function returns.
 */
package adapters;

import kotlin.jvm.functions.Function1;

import result.ResultCallback;

/** Hands an activity result to a function. */
public final class ResultCallbackAdapter implements ResultCallback {
    private final Function1 function;

    public ResultCallbackAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void onActivityResult(Object result) {
        function.invoke(result);
    }
}
