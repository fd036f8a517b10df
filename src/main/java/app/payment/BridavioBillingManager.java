/*
 * Builds a payment client and reports connection and purchase status back over a message channel.
 * The constructor creates the configuration, a billing thread executor, one main-looper dispatcher
 * and two registries, then hands them all to a PaymentConnection stored inside the PaymentWrapper.
 * The connection and methodChannel fields are public and are not assigned in this class.
 * ensureConnected reads the connection's state before billing work goes ahead. sendPurchaseUpdate
 * needs methodChannel assigned first, or it only logs. purchaseToMap turns a Purchase into the
 * string-keyed map that is sent over the channel.
 */
package app.payment;

import checks.NullChecks;

import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MultiRoleObject;

import ir.doonesh.zehnazma.MainActivity;

import bazaarpay.ConnectedState;
import bazaarpay.PaymentConnection;
import billing.BillingConfiguration;
import billing.BillingRegistry;
import billing.BillingThreadExecutor;
import communicators.ConsumeFunction;
import connection.ConnectionHandle;
import dispatch.CallbackDispatcher;
import kotlin.Pair;
import plugin.ChannelResult;
import purchases.Purchase;
import security.SecuritySetting;

import java.util.Map;

import wrappers.PaymentWrapper;

import kotlin.collections.MapsKt;

import messaging.MessageChannel;

public final class BridavioBillingManager {
    public final MainActivity activity;
    public final PaymentWrapper paymentWrapper;
    /**
     * Stays null until assigned from outside, and a null handle makes ensureConnected reply
     * NOT_READY.
     */
    public ConnectionHandle connection;

    /**
     * While this is null, sendPurchaseUpdate sends nothing and only writes an error log.
     */
    public MessageChannel methodChannel;

    public BridavioBillingManager(MainActivity activity) {
        this.activity = activity;
        SecuritySetting securitySetting = new SecuritySetting();
        BillingConfiguration configuration = new BillingConfiguration(securitySetting);
        PaymentWrapper billingClient = new PaymentWrapper();
        BillingThreadExecutor billingThread = new BillingThreadExecutor();
        // One handler on the main looper is given to the lifecycle component, the consume
        // function and the client.
        Looper mainLooper = Looper.getMainLooper();
        CallbackDispatcher mainHandler = new CallbackDispatcher(mainLooper, 6, false);
        MultiRoleObject lifecycleComponent = new MultiRoleObject();
        lifecycleComponent.target = mainHandler;
        ConsumeFunction consumeFunction = new ConsumeFunction(16, activity, mainHandler);
        BillingRegistry firstRegistry = new BillingRegistry();
        BillingRegistry secondRegistry = new BillingRegistry();
        // The registries go in as secondRegistry and then firstRegistry, so the PaymentConnection
        // parameter order decides which one fills which role.
        billingClient.paymentConnection = new PaymentConnection(
            activity, 
            configuration, 
            billingThread, 
            lifecycleComponent, 
            consumeFunction, 
            secondRegistry, firstRegistry, 
            mainHandler
        );
        this.paymentWrapper = billingClient;
    }

    /**
     * purchaseState is sent as its enum name string, and isAcknowledged is the literal true,
     * whatever the Purchase holds.
     */
    public static Map purchaseToMap(Purchase purchase) {
        return MapsKt.mapOf(new Pair("productId", purchase.productId), new Pair("purchaseToken", purchase.purchaseToken), new Pair("orderId", purchase.orderId), new Pair("purchaseTime", purchase.purchaseTime), new Pair("purchaseState", purchase.purchaseState.name()), new Pair("signature", purchase.signature), new Pair("originalJson", purchase.originalJson), new Pair("isAcknowledged", true));
    }

    /**
     * Ready only when the stored state's value equals ConnectedState.INSTANCE, and a null state counts as not
     * ready. On false the result has already received NOT_READY, so the caller must not reply
     * again.
     */
    public final boolean ensureConnected(ChannelResult result) {
        Object state;
        ConnectionHandle value = this.connection;
        if (value != null) {
            state = value.state;
        } else {
            state = null;
        }
        if (NullChecks.areEqual(state, ConnectedState.INSTANCE)) {
            return true;
        }
        result.error("NOT_READY", "Billing client not ready", null);
        return false;
    }

    public final void sendPurchaseUpdate(String status, String code, String message) {
        try {
            MessageChannel methodChannel = this.methodChannel;
            if (methodChannel != null) {
                methodChannel.invokeMethod("onPurchaseUpdated", MapsKt.mapOf(
                    new Pair("status", status), 
                    new Pair("code", code), 
                    new Pair("message", message)
                ), null);
            } else {
                // Either throwUninitialized throws or the following throw null raises a
                // NullPointerException, and both land in the catch below. A missing channel
                // therefore only produces a log entry and never reaches the caller.
                NullChecks.throwUninitialized("methodChannel");
                throw null;
            }
        } catch (Exception e) {
            // The catch also covers failures inside invokeMethod. Because null is passed as the
            // reply callback, the channel side's answer is never observed.
            Log.e("BridavioPayment", "Unable to send purchase status to Flutter", e);
        }
    }
}
