/*
 * A mutable set of five purchase outcome callbacks, all null until filled. of builds one by
 * handing a new instance to a Function1 that assigns the fields, so the caller chooses which of
 * them to set.
 */
package callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Outcomes of one purchase: onStarted (the store's screen is up), onFailure (the flow could not
 * start), onPurchased (the purchase), onCanceled, onPurchaseFailed (the error).
 */
public final class PurchaseCallbacks {
    public Function0 onStarted;
    public Function1 onFailure;
    public Function1 onPurchased;
    public Function0 onCanceled;
    public Function1 onPurchaseFailed;

    /** A fresh set filled by a request's callbacks function. */
    public static PurchaseCallbacks of(Object callbacks) {
        PurchaseCallbacks result = new PurchaseCallbacks();
        ((Function1) callbacks).invoke(result);
        return result;
    }
}
