/*
 * Answers whether one product is owned. The default kind receives the purchase-query holder and
 * installs kind 0 for the result list and ErrorAndQueryCallback kind 6 for a failure, so both
 * paths reply a Boolean. Kind 0 scans the returned purchases for the stored productId.
 */
package app.payment;

import kotlin.jvm.functions.Function1;

import callbacks.PurchaseQueryCallbacks;

import checks.NullChecks;

import java.util.Iterator;
import java.util.List;

import plugin.ChannelResult;

import purchases.Purchase;
import purchases.PurchaseState;

import kotlin.Unit;

public final class PurchasedCheckCallback implements Function1 {

    // Selects which callback variant this instance runs
    public final int kind;
    public final ChannelResult result;
    public final String productId;


    public PurchasedCheckCallback(ChannelResult result, String productId, int kind) {
        this.kind = kind;
        this.result = result;
        this.productId = productId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                NullChecks.paramNotNull("purchases", list);
                // Stays false for an empty list, or when every match is in some state other than
                // PURCHASED.
                boolean isPurchased = false;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        // The loop stops at the first purchase whose productId is equal and whose
                        // state is PURCHASED. Duplicates after that are not examined.
                        if (purchase.productId.equals(this.productId) && purchase.purchaseState == PurchaseState.PURCHASED) {
                            isPurchased = true;
                            break;
                        }
                    }
                }
                this.result.success(Boolean.valueOf(isPurchased));
                break;
            // Any kind other than 0 sets up the query handlers and sends no reply itself, because
            // the installed handlers answer later.
            default:
                PurchaseQueryCallbacks queryCallback = (PurchaseQueryCallbacks) obj;
                NullChecks.paramNotNull("$this$getPurchasedProducts", queryCallback);
                ChannelResult channelResult = this.result;
                queryCallback.onPurchasesReceived = new PurchasedCheckCallback(channelResult, this.productId, 0);
                queryCallback.onFailure = new ErrorAndQueryCallback(channelResult, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
