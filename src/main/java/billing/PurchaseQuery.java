/*
 * A plain immutable holder whose three parts are typed Object, so users cast them; for example,
 * PurchaseQueryCallbacks.of invokes callbacks as a Function1.
 */
package billing;

/**
 * One query of owned purchases: the product type, a fetcher (type, continuation token) -> page
 * bundle, and callbacks (a function filling PurchaseQueryCallbacks).
 */
public final class PurchaseQuery {
    public final Object productType;
    public final Object fetcher;
    public final Object callbacks;

    public PurchaseQuery(Object productType, Object fetcher, Object callbacks) {
        this.productType = productType;
        this.fetcher = fetcher;
        this.callbacks = callbacks;
    }
}
