/*
 * Two query callbacks that stay null until set; of builds a fresh instance per call and lets the
 * given function assign them.
 */
package callbacks;

import kotlin.jvm.functions.Function1;

/** Callbacks of a purchase query: onPurchasesReceived gets the purchases list, onFailure the failure. */
public final class PurchaseQueryCallbacks {
    public Function1 onPurchasesReceived;
    public Function1 onFailure;

    /** A fresh set filled by the query's callbacks function. */
    public static PurchaseQueryCallbacks of(Object callbacks) {
        PurchaseQueryCallbacks result = new PurchaseQueryCallbacks();
        ((Function1) callbacks).invoke(result);
        return result;
    }
}
