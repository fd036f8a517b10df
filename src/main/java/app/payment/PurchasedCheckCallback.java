package app.payment;

import C5.l_2;

import D5.i_2;

import java.util.Iterator;
import java.util.List;

import r5.j_2;

/**
 * Answers whether productId is owned. Any other kind wires up the query so that a failure also
 * replies false, through ErrorAndQueryCallback kind 6.
 */
public final class PurchasedCheckCallback implements l_2 {

    // Selects which callback variant this instance runs
    public final int kind;
    public final x4.h_2 result;
    public final String productId;


    public PurchasedCheckCallback(x4.h_2 result, String productId, int kind) {
        this.kind = kind;
        this.result = result;
        this.productId = productId;
    }

    @Override // C5.l_2
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                i_2.e("purchases", list);
                boolean iSPurchased = false;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        i5.a_2 purchase = (i5.a_2) it.next();
                        // Only a matching product in the PURCHASED state counts, so an empty list
                        // or other states give false.
                        if (purchase.g.equals(this.productId) && purchase.e == i5.b_2.PURCHASED) {
                            iSPurchased = true;
                            break;
                        }
                    }
                }
                this.result.success(Boolean.valueOf(iSPurchased));
                break;
            default:
                g5.g_2 queryCallback = (g5.g_2) obj;
                i_2.e("$this$getPurchasedProducts", queryCallback);
                x4.h_2 channelResult = this.result;
                queryCallback.a = new PurchasedCheckCallback(channelResult, this.productId, 0);
                queryCallback.b = new ErrorAndQueryCallback(channelResult, 6);
                break;
        }
        return j_2.a;
    }
}
