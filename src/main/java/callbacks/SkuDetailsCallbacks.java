/*
 * Holds the two handlers of a product details query, both public and empty until a caller fills
 * them.
 */
package callbacks;

import kotlin.jvm.functions.Function1;

/** Callbacks of a product details query: onDetailsReceived gets the list of SkuDetails, onFailure the failure. */
public final class SkuDetailsCallbacks {
    public Function1 onDetailsReceived;
    public Function1 onFailure;
}
