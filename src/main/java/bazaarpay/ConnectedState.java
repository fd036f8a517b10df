/*
 * A stateless singleton; IndexedBinding stores it, or null, in a handle's state.
 */
package bazaarpay;

/** The state of a connection handle once the store is connected. */
public final class ConnectedState {
    public static final ConnectedState INSTANCE = new ConnectedState();

    private ConnectedState() {
    }
}
