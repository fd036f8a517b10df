/*
 * Fills in a PurchaseCallbacks object when it is invoked as a Kotlin one-argument function, tied
 * to one pending call result and one product id. The start of a purchase, and a failure to start
 * it, are answered through that result. The purchased, canceled and failed outcomes are instead
 * reported through the billing manager's sendPurchaseUpdate, each as a status, a code and a
 * message.
 */
package purchase;

import app.payment.BridavioBillingManager;
import app.payment.ErrorAndQueryCallback;
import app.payment.PurchaseStartedCallback;

import callbacks.PurchaseCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plugin.ChannelResult;

/**
 * Fills a purchase's callbacks: the start and a failure to start answer the call; the outcome
 * goes to Dart as onPurchaseUpdated.
 */
public final class PurchaseCallbackBuilder implements Function1 {
    private final BridavioBillingManager manager;
    private final ChannelResult result;
    private final String productId;

    public PurchaseCallbackBuilder(BridavioBillingManager manager, ChannelResult result, String productId) {
        this.manager = manager;
        this.result = result;
        this.productId = productId;
    }

    @Override
    public Object invoke(Object callbacks) {
        // The argument must be a PurchaseCallbacks; any other type throws ClassCastException.
        PurchaseCallbacks purchaseCallbacks = (PurchaseCallbacks) callbacks;
        purchaseCallbacks.onStarted = new PurchaseStartedCallback(result, productId);
        purchaseCallbacks.onFailure = new ErrorAndQueryCallback(result, 8);
        purchaseCallbacks.onPurchased = purchase -> {
            // The purchase object itself is not forwarded; only the fixed status strings are sent.
            manager.sendPurchaseUpdate("success", "PURCHASED", "Purchase completed");
            return Unit.INSTANCE;
        };
        purchaseCallbacks.onCanceled = () -> {
            manager.sendPurchaseUpdate("canceled", "USER_CANCELED", "Purchase canceled");
            return Unit.INSTANCE;
        };
        purchaseCallbacks.onPurchaseFailed = error -> {
            String message = ((Throwable) error).getMessage();
            // A failure with no message, such as new Throwable(), is reported as "Purchase
            // failed".
            manager.sendPurchaseUpdate("failed", "PURCHASE_FAILED", message == null ? "Purchase failed" : message);
            return Unit.INSTANCE;
        };
        // Returning Unit matches a Kotlin function that has no result.
        return Unit.INSTANCE;
    }
}
