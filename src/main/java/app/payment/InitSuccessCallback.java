package app.payment;

import android.util.Log;

import java.util.Map;

import r5.j_2;

import s5.r_2;

/**
 * Callback with no argument that replies success to the pending result. Kind 0 follows billing
 * setup. Any other kind (kind 1 is used after a consume) replies just success true.
 */
public final class InitSuccessCallback implements C5.a_2 {

    // Selects which callback variant this instance runs
    public final int kind;
    public final x4.h_2 result;


    public InitSuccessCallback(x4.h_2 result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override // C5.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                Log.d("BridavioPayment", "Billing client ready");
                Map<String, ? extends Object> readyResponse = r_2.Y(new r5.e_2("success", true), new r5.e_2("message", "Bridavio initialized"));
                this.result.success(readyResponse);
                break;
            default:
                Map<String, ? extends Object> successResponse = r_2.X(new r5.e_2("success", true));
                this.result.success(successResponse);
                break;
        }
        return j_2.a;
    }
}
