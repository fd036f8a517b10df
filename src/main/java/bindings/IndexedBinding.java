/*
 * A Function0 that sets a ConnectionHandle's state before it runs a wrapped callback, and returns
 * that callback's result unchanged.
 */
package bindings;

import bazaarpay.ConnectedState;

import connection.ConnectionHandle;

import kotlin.jvm.functions.Function0;

/** Sets the handle's state (kind 10 connected, kind 11 not connected), then runs the callback. */
public final class IndexedBinding implements Function0 {
    private final int kind;
    private final ConnectionHandle handle;
    private final Function0 callback;

    public IndexedBinding(int kind, ConnectionHandle handle, Function0 callback) {
        this.kind = kind;
        this.handle = handle;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Only kind 10 is special: any other kind, not just 11, sets the state to null.
        handle.state = kind == 10 ? ConnectedState.INSTANCE : null;
        return callback.invoke();
    }
}
