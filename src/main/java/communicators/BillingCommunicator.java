/*
 * Common surface over the ways of reaching the store; each query takes a function that fills a
 * callbacks object, and the results come back through those callbacks rather than as return
 * values.
 */
package communicators;

import billing.PurchaseRequest;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** One way of talking to the store: the bound billing service or broadcasts. */
public interface BillingCommunicator {
    /** callbacks fills a PurchaseQueryCallbacks. */
    void queryPurchases(Function1 callbacks);

    /** callbacks fills a ConsumeCallbacks. */
    void consume(String purchaseToken, Function1 callbacks);

    /** callbacks fills a SkuDetailsCallbacks. */
    void getSkuDetails(List productIds, Function1 callbacks);

    void purchase(PurchaseRequest request);

    void stopConnection();
}
