/*
 * Every instance behaves the same whatever kind it is built with: invoke only returns
 * Unit.INSTANCE.
 */
package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A callback with nothing to do (kind 12: after the store disconnected). */
public final class IndexedHandler implements Function0 {
    public IndexedHandler(int kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
