package app.payment;

import D5.i_2;

import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.F_2;

import ir.doonesh.zehnazma.MainActivity;

import java.util.Map;

import o4.h_2;

import s5.r_2;

import y4.q_2;

public final class BridavioBillingManager {
    public final MainActivity activity;
    public final h_2 billingClient;
    public g5.c_2 billingClientState;

    public q_2 methodChannel;

    public BridavioBillingManager(MainActivity activity) {
        this.activity = activity;
        // Reading the static field makes sure class h_2 is initialized before the client is built.
        Object unused = h_2.p;
        h5.b_2 innerComponent = new h5.b_2();
        h5.a_2 wrappedComponent = new h5.a_2(innerComponent);
        h_2 billingClient = new h_2();
        n5.a_2 extraComponent = new n5.a_2();
        // One handler on the main looper is given to the lifecycle component, the activity
        // component and the client.
        Looper mainLooper = Looper.getMainLooper();
        Y2.e_2 mainHandler = new Y2.e_2(mainLooper, 6, false);
        F_2 lifecycleComponent = new F_2();
        lifecycleComponent.o_3 = mainHandler;
        f2.e_2 activityComponent = new f2.e_2(16, activity, mainHandler);
        Y4.c_2 firstRegistry = new Y4.c_2();
        Y4.c_2 secondRegistry = new Y4.c_2();
        billingClient.o = new Z4.c_2(
            activity, 
            wrappedComponent, 
            extraComponent, 
            lifecycleComponent, 
            activityComponent, 
            secondRegistry, firstRegistry, 
            mainHandler
        );
        this.billingClient = billingClient;
    }

    /**
     * Static, so callbacks can use it without a manager. purchaseState is sent as the enum
     * constant's name.
     */
    public static Map purchaseToMap(i5.a_2 purchase) {
        return r_2.Y(new r5.e_2("productId", purchase.g), new r5.e_2("purchaseToken", purchase.b), new r5.e_2("orderId", purchase.a), new r5.e_2("purchaseTime", purchase.f), new r5.e_2("purchaseState", purchase.e.name()), new r5.e_2("signature", purchase.i), new r5.e_2("originalJson", purchase.h), new r5.e_2("isAcknowledged", true));
    }

    /**
     * Ready only when the stored state's value equals Z4.d_2.a, and a null state counts as not
     * ready. On false the result has already received NOT_READY, so the caller must not reply
     * again.
     */
    public final boolean checkReady(x4.h_2 result) {
        Object state;
        g5.c_2 value = this.billingClientState;
        if (value != null) {
            state = value.a;
        } else {
            state = null;
        }
        if (i_2.a(state, Z4.d_2.a)) {
            return true;
        }
        result.error("NOT_READY", "Billing client not ready", null);
        return false;
    }

    /**
     * Every exception is caught and logged, including the one thrown when methodChannel was never
     * set, so callers never see it.
     */
    public final void sendPurchaseUpdate(String status, String code, String message) {
        try {
            q_2 methodChannel = this.methodChannel;
            if (methodChannel != null) {
                methodChannel.a("onPurchaseUpdated", r_2.Y(
                    new r5.e_2("status", status), 
                    new r5.e_2("code", code), 
                    new r5.e_2("message", message)
                ), null);
            } else {
                i_2.h("methodChannel");
                throw null;
            }
        } catch (Exception e) {
            Log.e("BridavioPayment", "Unable to send purchase status to Flutter", e);
        }
    }
}
