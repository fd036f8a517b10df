/*
 * Replies to a ChannelResult that a purchase flow has started, echoing the productId stored at
 * construction time.
 */
package app.payment;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import plugin.ChannelResult;

import kotlin.Unit;

import kotlin.collections.MapsKt;

public final class PurchaseStartedCallback implements Function0 {
    public final ChannelResult result;
    public final String productId;

    public PurchaseStartedCallback(ChannelResult result, String productId) {
        this.result = result;
        this.productId = productId;
    }

    @Override
    public final Object invoke() {
        // The success map always carries started = true, with the productId that was given to the
        // constructor.
        Map startedResponse = MapsKt.mapOf(new Pair("started", true), new Pair("productId", this.productId));
        this.result.success(startedResponse);
        return Unit.INSTANCE;
    }
}
