/*
 * Ties the store connection together. The constructor keeps the collaborators, while communicator,
 * connectionHandle and launchers start null and are set from outside. Store calls go through
 * runWhenConnected, which hands the current communicator to an action such as PurchaseLaunchTask.
 * stopConnection and disconnect both leave the communicator null and tell the handle, so later
 * calls report through the handle instead of running. onActivityResult turns the purchase screen's
 * result into exactly one purchase callback.
 */
package bazaarpay;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MultiRoleObject;

import billing.purchase.BillingPurchaseHandler;

import callbacks.PurchaseCallbacks;

import communicators.BillingCommunicator;
import communicators.ConsumeFunction;

import connection.ConnectionHandle;

import dispatch.CallbackDispatcher;

import embedding.HostActivity;

import holders.IndexedPair;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import result.ActivityResult;

import security.SignatureCheck;

/**
 * The app's connection to the store: what the communicators are built from, the communicator in
 * use, the current connection handle and the purchase launchers.
 */
public final class PaymentConnection {
    public final HostActivity activity;
    public final Object configuration;
    public final Executor backgroundThread;
    public final MultiRoleObject queryFunction;
    public final ConsumeFunction consumeFunction;
    public final Object securityCheck;
    public final CallbackDispatcher mainThread;
    public ConnectionHandle connectionHandle;
    public BillingCommunicator communicator;
    /**
     * PurchaseLaunchTask reads both parts when a purchase runs: first becomes the IntentSender
     * launcher and second the Intent launcher.
     */
    public IndexedPair launchers;

    /** The seventh argument is held by the builder only; nothing here reads it. */
    public PaymentConnection(HostActivity activity, Object configuration, Executor backgroundThread,
            MultiRoleObject queryFunction, ConsumeFunction consumeFunction, Object securityCheck, Object unused,
            CallbackDispatcher mainThread) {
        this.activity = activity;
        this.configuration = configuration;
        this.backgroundThread = backgroundThread;
        this.queryFunction = queryFunction;
        this.consumeFunction = consumeFunction;
        this.securityCheck = securityCheck;
        this.mainThread = mainThread;
    }

    /** Runs the action with the communicator, or reports to the handle that there is none yet. */
    public void runWhenConnected(String name, Function1 action) {
        if (communicator != null) {
            action.invoke(communicator);
        } else if (connectionHandle != null) {
            connectionHandle.onFailed.invoke(new IllegalStateException(
                    "You called " + name + " but communicator is not initialized yet"));
        }
    }

    public void stopConnection() {
        if (communicator != null) {
            communicator.stopConnection();
        }
        disconnect();
    }

    public void disconnect() {
        // Cleared before onDisconnected runs, so a callback that retries through runWhenConnected
        // gets the not-initialized failure.
        communicator = null;
        if (connectionHandle != null) {
            connectionHandle.onDisconnected.invoke();
        }
    }

    /** The store's purchase screen came back: purchased, canceled or failed. */
    public void onActivityResult(Object activityResult, Function1 callbacks) {
        PurchaseCallbacks purchaseCallbacks = PurchaseCallbacks.of(callbacks);
        ActivityResult result = (ActivityResult) activityResult;
        Intent data = result.data;
        // Canceled is tested first, so a canceled result counts as canceled even when it carries
        // data.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            purchaseCallbacks.onCanceled.invoke();
        } else if (result.resultCode != Activity.RESULT_OK || data == null) {
            purchaseCallbacks.onPurchaseFailed.invoke(new IllegalStateException("Result code is not valid"));
        } else if (data.getIntExtra("RESPONSE_CODE", 0) != 0) {
            purchaseCallbacks.onPurchaseFailed.invoke(new IllegalStateException("Response code is not valid"));
        } else {
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            // Both extras must be present and SignatureCheck must accept the pair before any
            // parsing is tried.
            if (purchaseData == null || signature == null || !SignatureCheck.isValid(purchaseData, signature)) {
                purchaseCallbacks.onPurchaseFailed.invoke(new IllegalStateException("Purchase data is not valid"));
                return;
            }
            Object purchase;
            try {
                purchase = BillingPurchaseHandler.parsePurchase(purchaseData, signature);
            } catch (RuntimeException e) {
                purchaseCallbacks.onPurchaseFailed.invoke(e);
                return;
            }
            // This call sits outside the try, so an exception thrown by onPurchased itself is not
            // reported as a purchase failure.
            purchaseCallbacks.onPurchased.invoke(purchase);
        }
    }
}
