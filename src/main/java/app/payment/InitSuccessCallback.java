/*
 * Answers a ChannelResult with a success map when a no-argument billing callback fires. Kind 0
 * logs readiness and adds a message to the map, and any other kind sends only {success: true}.
 */
package app.payment;

import android.util.Log;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import plugin.ChannelResult;

import kotlin.Unit;

import kotlin.collections.MapsKt;

public final class InitSuccessCallback implements Function0 {

    // Selects which callback variant this instance runs
    public final int kind;
    public final ChannelResult result;


    public InitSuccessCallback(ChannelResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Log.d("BridavioPayment", "Billing client ready");
                Map<String, ? extends Object> readyResponse = MapsKt.mapOf(new Pair("success", true), new Pair("message", "Bridavio initialized"));
                this.result.success(readyResponse);
                break;
            // Reached for consume success, which ErrorAndQueryCallback installs with kind 1.
            default:
                Map<String, ? extends Object> successResponse = MapsKt.mapOf(new Pair("success", true));
                this.result.success(successResponse);
                break;
        }
        return Unit.INSTANCE;
    }
}
