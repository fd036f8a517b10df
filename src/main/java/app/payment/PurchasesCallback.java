package app.payment;

import C5.l_2;

import D5.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import r5.j_2;

/**
 * Kind 0 turns the purchases list into maps and replies with it. Any other kind wires up a
 * purchase query, where a failure replies RESTORE_FAILED through ErrorAndQueryCallback kind 1.
 */
public final class PurchasesCallback implements l_2 {

    // Selects which callback variant this instance runs
    public final int kind;
    public final x4.h_2 result;
    public final BridavioBillingManager manager;


    public PurchasesCallback(x4.h_2 result, BridavioBillingManager manager, int kind) {
        this.kind = kind;
        this.result = result;
        this.manager = manager;
    }


    @Override // C5.l_2
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                i_2.e("purchases", list);
                List purchaseMaps = new ArrayList(s5.h_2.Y(list));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    this.manager.getClass();
                    Map map = BridavioBillingManager.purchaseToMap((i5.a_2) it.next());
                    purchaseMaps.add(map);
                }
                this.result.success(purchaseMaps);
                break;
            default:
                g5.g_2 queryCallback = (g5.g_2) obj;
                i_2.e("$this$getPurchasedProducts", queryCallback);
                x4.h_2 channelResult = this.result;
                // The new instance shares this result, so the eventual reply goes to the original
                // caller.
                queryCallback.a = new PurchasesCallback(channelResult, this.manager, 0);
                queryCallback.b = new ErrorAndQueryCallback(channelResult, 1);
                break;
        }
        return j_2.a;
    }
}
