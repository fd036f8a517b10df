/*
 * Fills in launch's default arguments from a bit mask, then starts the block as a coroutine in the
 * given scope.
 */
package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * launch with defaults: bit 1 of defaults stands for the context, bit 2 for the start.
 */
public final class CoroutineLauncher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // For example, defaults 3 replaces both the context and the start, while defaults 1 keeps
        // the given start but discards the passed context.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        // The returned Job can be used to cancel the coroutine that was started.
        return BuildersKt.launch(scope, context, start, block);
    }
}
