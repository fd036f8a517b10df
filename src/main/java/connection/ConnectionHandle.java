/*
 * The callbacks are mutable fields that are read when they fire, so they can be set after
 * construction; disconnector is fixed. A communicator may hold the handle only weakly, so its
 * owner must keep a strong reference for the callbacks to run.
 */
package connection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One connection attempt to the store: its state (ConnectedState.INSTANCE once connected, null
 * otherwise), what to run on connect, failure and disconnect, and how to end it.
 */
public final class ConnectionHandle {
    public Object state;
    public Function0 onConnected;
    public Function1 onFailed;
    public Function0 onDisconnected;
    public final Function0 disconnector;

    public ConnectionHandle(Function0 disconnector) {
        this.disconnector = disconnector;
    }
}
