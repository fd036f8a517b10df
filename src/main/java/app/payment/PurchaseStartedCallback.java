package app.payment;

import java.util.Map;

import r5.j_2;

import s5.r_2;

public final class PurchaseStartedCallback implements C5.a_2 {
    public final x4.h_2 result;
    public final String productId;

    public PurchaseStartedCallback(x4.h_2 result, String productId) {
        this.result = result;
        this.productId = productId;
    }

    /**
     * Replies that the purchase flow started and echoes the requested productId back to the
     * caller.
     */
    @Override
    public final Object b() {
        Map startedResponse = r_2.Y(new r5.e_2("started", true), new r5.e_2("productId", this.productId));
        this.result.success(startedResponse);
        return j_2.a;
    }
}
