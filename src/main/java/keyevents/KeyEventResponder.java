/*
 * A one-method callback that receives a handled flag.
 */
package keyevents;

public interface KeyEventResponder {
    void onHandled(boolean handled);
}
