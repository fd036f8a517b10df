/*
 * An immutable holder with Object-typed fields. PurchaseLaunchTask fills it with the connection's
 * first launcher as senderLauncher and its second as intentLauncher, and callbacks suits
 * PurchaseCallbacks.of.
 */
package billing;

/**
 * One purchase to launch: params (PurchaseParams), callbacks (a function filling PurchaseCallbacks)
 * and the launchers for an IntentSender and for an Intent.
 */
public final class PurchaseRequest {
    public final Object params;
    public final Object callbacks;
    public final Object senderLauncher;
    public final Object intentLauncher;

    public PurchaseRequest(Object params, Object callbacks, Object senderLauncher, Object intentLauncher) {
        this.params = params;
        this.callbacks = callbacks;
        this.senderLauncher = senderLauncher;
        this.intentLauncher = intentLauncher;
    }
}
