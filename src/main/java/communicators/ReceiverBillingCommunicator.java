/*
 * Implements BillingCommunicator over broadcasts. Each request puts its callbacks at the end of a
 * first-in, first-out queue for its operation and broadcasts an intent to the store.
 * onNewBroadcastReceived turns the reply action back into the operation name, takes the oldest
 * waiting callbacks and dispatches the result on the main thread. The connection, context and
 * receiver listener are set from outside; stopConnection removes that listener from
 * BillingReceiver's shared list. Answers to billingSupport go to the connection handle instead of
 * any queue.
 */
package communicators;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MultiRoleObject;

import bazaarerrors.BazaarError;

import billing.PurchaseRequest;
import billing.errors.ConsumeRequestException;
import billing.errors.UnsupportedFeatureException;

import callbacks.ConsumeCallbacks;
import callbacks.PurchaseCallbacks;
import callbacks.PurchaseQueryCallbacks;
import callbacks.SkuDetailsCallbacks;

import connection.ConnectionHandle;

import dispatch.CallbackDispatcher;

import billing.SkuDetails;

import ir.bridavio.poolakey.receiver.BillingReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import launchers.Launcher;

import params.PurchaseParams;

/**
 * Talks to the store by broadcasts, for stores whose billing service can't be bound. A request
 * goes to the store as com.farsitel.bazaar.&lt;operation&gt; with the app's package name; the
 * store answers to BillingReceiver with the same action plus ".response", carrying the keys the
 * billing service answers with (RESPONSE_CODE, INAPP_*, DETAILS_LIST, BUY_INTENT). Answers are
 * matched to requests of the same operation in order.
 */
public final class ReceiverBillingCommunicator implements BillingCommunicator {
    private static final String STORE = "com.farsitel.bazaar";
    private final CallbackDispatcher mainThread;
    /**
     * Keyed by operation name, each deque holds callbacks in request order; the map isn't
     * synchronized, so requests and answers must stay on one thread.
     */
    private final Map<String, ArrayDeque<Object>> pending = new HashMap<>();
    public WeakReference connectionRef;
    /**
     * Held weakly so this object doesn't keep the context alive; send skips the broadcast once the
     * context is gone.
     */
    public WeakReference contextRef;
    public ReceiverListener receiverListener;

    /** The configuration carries nothing this communicator reads. */
    public ReceiverBillingCommunicator(Object configuration, CallbackDispatcher mainThread) {
        this.mainThread = mainThread;
    }

    public Intent createIntent() {
        Intent intent = new Intent();
        intent.setPackage(STORE);
        // Every request carries the app's package name and API version 3, the same version the
        // bound service calls use.
        intent.putExtra("packageName", ((Context) contextRef.get()).getPackageName());
        intent.putExtra("apiVersion", 3);
        return intent;
    }

    public void send(Intent intent) {
        Context context = (Context) contextRef.get();
        if (context != null) {
            context.sendBroadcast(intent);
        }
    }

    private void request(String operation, Object callbacks, Intent intent) {
        // The callbacks are queued before the broadcast goes out, so the matching entry exists
        // whenever the answer is handled.
        pending.computeIfAbsent(operation, key -> new ArrayDeque<>()).add(callbacks);
        // For example consume gives the action com.farsitel.bazaar.consume, and its answer comes
        // back as com.farsitel.bazaar.consume.response.
        intent.setAction(STORE + "." + operation);
        intent.putExtra("itemType", "inapp");
        send(intent);
    }

    @Override
    public void queryPurchases(Function1 callbacks) {
        request("getPurchase", callbacks, createIntent());
    }

    @Override
    public void consume(String purchaseToken, Function1 callbacks) {
        request("consume", callbacks, createIntent().putExtra("token", purchaseToken));
    }

    @Override
    public void getSkuDetails(List productIds, Function1 callbacks) {
        // putStringArrayListExtra takes an ArrayList, so the ids are copied into one.
        request("skuDetail", callbacks, createIntent().putStringArrayListExtra("ITEM_ID_LIST", new ArrayList<String>(productIds)));
    }

    @Override
    public void purchase(PurchaseRequest request) {
        PurchaseParams params = (PurchaseParams) request.params;
        // For a purchase the queued object is the whole PurchaseRequest, not a Function1, because
        // the answer needs its launcher and its callbacks.
        request("purchase", request, createIntent().putExtra("sku", params.sku)
                .putExtra("CUTOUT_MODE_IS_SHORT_EDGES", params.shortEdgesCutout));
    }

    @Override
    public void stopConnection() {
        // BillingReceiver's listener list is shared, so the removal holds its LOCK.
        synchronized (BillingReceiver.LOCK) {
            BillingReceiver.LISTENERS.remove(receiverListener);
        }
    }

    /** An answer of the store, on the main thread. */
    public void onNewBroadcastReceived(Intent intent) {
        String action = intent.getAction();
        // Only actions of the form com.farsitel.bazaar.<operation>.response go on; everything else
        // is ignored.
        if (action == null || !action.startsWith(STORE + ".") || !action.endsWith(".response")) {
            return;
        }
        // Strips the prefix and the suffix, so com.farsitel.bazaar.consume.response gives consume.
        String operation = action.substring(STORE.length() + 1, action.length() - ".response".length());
        // A reply without extras is read as an empty Bundle; its RESPONSE_CODE is then missing, so
        // the answer counts as failed.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // Success only when RESPONSE_CODE is the Integer 0; a missing key, any other number or a
        // Long 0 all count as failure.
        boolean ok = Integer.valueOf(0).equals(extras.get("RESPONSE_CODE"));
        if (operation.equals("billingSupport")) {
            // billingSupport answers the connection check and uses no request queue; if the handle
            // has already been collected, nothing is reported.
            ConnectionHandle handle = (ConnectionHandle) connectionRef.get();
            if (handle != null) {
                mainThread.dispatch(ok ? () -> handle.onConnected.invoke()
                        : () -> handle.onFailed.invoke(new UnsupportedFeatureException(0)));
            }
            return;
        }
        ArrayDeque<Object> waiting = pending.get(operation);
        // The oldest waiting callbacks go first, so the n-th answer of an operation meets its n-th
        // request; an answer with nothing waiting is dropped.
        Object callbacks = waiting == null ? null : waiting.poll();
        if (callbacks == null) {
            return;
        }
        switch (operation) {
            case "getPurchase": {
                PurchaseQueryCallbacks query = PurchaseQueryCallbacks.of(callbacks);
                mainThread.dispatch(ok ? () -> query.onPurchasesReceived.invoke(new MultiRoleObject().extractPurchases(extras))
                        : () -> query.onFailure.invoke(new IllegalStateException("Response code is not valid")));
                break;
            }
            case "consume": {
                ConsumeCallbacks consume = new ConsumeCallbacks();
                ((Function1) callbacks).invoke(consume);
                mainThread.dispatch(ok ? () -> consume.onConsumed.invoke() : () -> consume.onFailure.invoke(new ConsumeRequestException()));
                break;
            }
            case "skuDetail":
                // No error is passed, so answerSkuDetails judges success from RESPONSE_CODE in the
                // extras itself.
                answerSkuDetails(extras, null, (Function1) callbacks, mainThread);
                break;
            case "purchase": {
                PurchaseRequest request = (PurchaseRequest) callbacks;
                // A failed code and a missing BUY_INTENT both end in BazaarError(6) on the
                // purchase callbacks.
                Intent buyIntent = ok ? (Intent) extras.getParcelable("BUY_INTENT") : null;
                mainThread.dispatch(buyIntent != null ? () -> ((Launcher) request.intentLauncher).launch(buyIntent)
                        : () -> PurchaseCallbacks.of(request.callbacks).onFailure.invoke(new BazaarError(6)));
                break;
            }
            default:
                break;
        }
    }

    /** Hands a product details answer (or the error that stopped it) to the callbacks on the main thread. */
    static void answerSkuDetails(Bundle details, Throwable error, Function1 callbacks, CallbackDispatcher mainThread) {
        SkuDetailsCallbacks result = new SkuDetailsCallbacks();
        callbacks.invoke(result);
        // An error that was passed in wins; otherwise a null Bundle or a RESPONSE_CODE other than
        // Integer 0 becomes BazaarError(6).
        if (error == null && (details == null || !Integer.valueOf(0).equals(details.get("RESPONSE_CODE")))) {
            error = new BazaarError(6);
        }
        List<SkuDetails> products = new ArrayList<>();
        if (error == null) {
            List<String> list = details.getStringArrayList("DETAILS_LIST");
            try {
                // A missing DETAILS_LIST counts as an empty list, so onDetailsReceived gets an
                // empty result.
                for (String json : list != null ? list : new ArrayList<String>()) {
                    products.add(new SkuDetails(json));
                }
            } catch (Exception e) {
                error = e;
            }
        }
        // Copied to an effectively final local because the lambda can't capture error, which is
        // reassigned.
        Throwable failure = error;
        // Exactly one of the two callbacks runs, and it runs on the dispatcher.
        mainThread.dispatch(failure == null ? () -> result.onDetailsReceived.invoke(products) : () -> result.onFailure.invoke(failure));
    }

    /** Lets a checked exception pass where the signature allows none. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException unchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as it is; the
        // declared RuntimeException is never returned, which lets callers write throw
        // unchecked(e).
        throw (T) thrown;
    }
}
