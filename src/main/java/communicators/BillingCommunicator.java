package communicators;

import billing.PurchaseRequest;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** One way of talking to the store: the bound billing service or broadcasts. */
public interface BillingCommunicator {
    /** callbacks fills a g5.g_2. */
    void queryPurchases(Function1 callbacks);

    /** callbacks fills a g5.d_2. */
    void consume(String purchaseToken, Function1 callbacks);

    /** callbacks fills a g5.e_2. */
    void getSkuDetails(List productIds, Function1 callbacks);

    void purchase(PurchaseRequest request);

    void stopConnection();
}
