/*
 * Returns every purchase the store reports as a list of maps over the ChannelResult. The default
 * kind fills the purchase-query holder with kind 0 for results and ErrorAndQueryCallback kind 1
 * for failures, which replies RESTORE_FAILED. Kind 0 converts each Purchase through
 * BridavioBillingManager.purchaseToMap.
 */
package app.payment;

import kotlin.jvm.functions.Function1;

import callbacks.PurchaseQueryCallbacks;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import plugin.ChannelResult;

import purchases.Purchase;

import kotlin.Unit;

public final class PurchasesCallback implements Function1 {

    // Selects which callback variant this instance runs
    public final int kind;
    public final ChannelResult result;
    public final BridavioBillingManager manager;


    public PurchasesCallback(ChannelResult result, BridavioBillingManager manager, int kind) {
        this.kind = kind;
        this.result = result;
        this.manager = manager;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                NullChecks.paramNotNull("purchases", list);
                // Pre-sized to the purchase count. An empty list replies with an empty list rather
                // than an error.
                List purchaseMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // getClass() only dereferences manager, so a null manager throws here. The
                    // conversion itself is static and uses no manager state.
                    this.manager.getClass();
                    Map map = BridavioBillingManager.purchaseToMap((Purchase) it.next());
                    purchaseMaps.add(map);
                }
                this.result.success(purchaseMaps);
                break;
            default:
                PurchaseQueryCallbacks queryCallback = (PurchaseQueryCallbacks) obj;
                NullChecks.paramNotNull("$this$getPurchasedProducts", queryCallback);
                ChannelResult channelResult = this.result;
                queryCallback.onPurchasesReceived = new PurchasesCallback(channelResult, this.manager, 0);
                queryCallback.onFailure = new ErrorAndQueryCallback(channelResult, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
