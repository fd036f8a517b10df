/*
 * A mutable holder of two consume callbacks; both are null until a caller assigns them.
 */
package callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Callbacks of a consume request: onConsumed on success, onFailure gets the failure. */
public final class ConsumeCallbacks {
    public Function0 onConsumed;
    public Function1 onFailure;
}
