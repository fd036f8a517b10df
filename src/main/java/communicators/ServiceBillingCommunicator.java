/*
 * Binds store billing over a service connection. When the binder arrives it is kept, and a
 * background check of in-app billing support reports connected or failed, on the main thread, to
 * the handle held in connectionRef. Queries, consumes and product detail lookups are queued on the
 * background executor and read the kept binder only when they run, so onServiceConnected must come
 * first. A purchase walks a chain of buy intent versions through a flow object built for that one
 * call. Losing the service runs the disconnect callback, and stopConnection unbinds this same
 * connection object.
 */
package communicators;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.lifecycle.MultiRoleObject;

import bazaarerrors.BazaarError;

import billing.PurchaseQuery;
import billing.PurchaseRequest;
import billing.errors.UnsupportedFeatureException;

import callbacks.PurchaseCallbacks;

import com.android.vending.billing.IInAppBillingService;

import connection.ConnectionHandle;

import dispatch.CallbackDispatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Talks to the store through its bound billing service. Store calls run on the background
 * thread, callbacks on the main thread; a purchase is launched from the calling thread.
 */
public final class ServiceBillingCommunicator implements BillingCommunicator, ServiceConnection {
    private final Context context;
    private final Executor backgroundThread;
    private final CallbackDispatcher mainThread;
    private final MultiRoleObject queryFunction;
    private final ConsumeFunction consumeFunction;
    private final Function0 disconnect;
    /**
     * Assigned from outside. onServiceConnected reads it on the background thread, so it must be
     * set before the service connects.
     */
    public WeakReference connectionRef;
    public WeakReference contextRef;
    /**
     * Null until onServiceConnected. Every store call reads it only when its queued task runs, so
     * tasks queued before the connection see whatever value is there at that moment.
     */
    private IInAppBillingService service;

    /** The security check and configuration are taken for the other communicator's sake; none is read here. */
    public ServiceBillingCommunicator(Context context, Object securityCheck, Executor backgroundThread,
            Object configuration, CallbackDispatcher mainThread, MultiRoleObject queryFunction, ConsumeFunction consumeFunction,
            Function0 disconnect) {
        this.context = context;
        this.backgroundThread = backgroundThread;
        this.mainThread = mainThread;
        this.queryFunction = queryFunction;
        this.consumeFunction = consumeFunction;
        this.disconnect = disconnect;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        IInAppBillingService bound = IInAppBillingService.Stub.asInterface(binder);
        // Stored before the support check is queued, so store calls queued after this point
        // already find the binder.
        service = bound;
        backgroundThread.execute(() -> {
            ConnectionHandle handle = (ConnectionHandle) connectionRef.get();
            // Once the handle has been collected, the check is skipped and nothing is reported.
            if (handle == null) {
                return;
            }
            try {
                // Only a zero reply counts as supported; any other code fails the attempt with
                // UnsupportedFeatureException.
                if (bound.isBillingSupported(3, context.getPackageName(), "inapp") == 0) {
                    mainThread.dispatch(() -> handle.onConnected.invoke());
                } else {
                    mainThread.dispatch(() -> handle.onFailed.invoke(new UnsupportedFeatureException(0)));
                }
            } catch (RemoteException e) {
                // A binder failure is handed to onFailed as the failure itself, still on the main
                // thread.
                mainThread.dispatch(() -> handle.onFailed.invoke(e));
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        disconnect.invoke();
    }

    @Override
    public void queryPurchases(Function1 callbacks) {
        // The fetcher reads service when the query calls it with a type and a continuation token,
        // not when it is built. A RemoteException is rethrown unchecked because Function2 cannot
        // declare it, so it reaches queryFunction.
        Function2 fetcher = (type, token) -> {
            try {
                return service.getPurchases(3, context.getPackageName(), (String) type, (String) token);
            } catch (RemoteException e) {
                throw ReceiverBillingCommunicator.<RuntimeException>unchecked(e);
            }
        };
        // The whole query, including every fetcher call it makes, runs on the background thread.
        backgroundThread.execute(() -> queryFunction.queryPurchases(new PurchaseQuery("inapp", fetcher, callbacks)));
    }

    @Override
    public void consume(String purchaseToken, Function1 callbacks) {
        backgroundThread.execute(() -> consumeFunction.consume(service, purchaseToken, callbacks));
    }

    @Override
    public void getSkuDetails(List productIds, Function1 callbacks) {
        backgroundThread.execute(() -> {
            Bundle request = new Bundle();
            // The ids are copied into an ArrayList because the Bundle only stores string lists of
            // that type. An empty list is sent as it is.
            request.putStringArrayList("ITEM_ID_LIST", new ArrayList<String>(productIds));
            try {
                Bundle details = service.getSkuDetails(3, context.getPackageName(), "inapp", request);
                // Exactly one of details and error is non-null, so answerSkuDetails can tell
                // success from failure.
                ReceiverBillingCommunicator.answerSkuDetails(details, null, callbacks, mainThread);
            } catch (RemoteException e) {
                ReceiverBillingCommunicator.answerSkuDetails(null, e, callbacks, mainThread);
            }
        });
    }

    /** Tries the buy intent V3, then V2, then V1; when none gives an intent the flow fails. */
    @Override
    public void purchase(PurchaseRequest request) {
        MultiRoleObject flow = new MultiRoleObject((Object) context);
        // Each launcher gets as its fallback the step that tries the next version, so a missing
        // intent moves from V3 to V2 to V1 and finally to onFailure. A RemoteException at any step
        // reports that failure and stops the chain, and the older versions are not tried.
        step(request, () -> flow.launchBuyIntentV3(request, service, () -> step(request, () -> flow.launchBuyIntentV2(request, service,
                () -> step(request, () -> flow.launchBuyIntent(request, service,
                        () -> PurchaseCallbacks.of(request.callbacks).onFailure.invoke(new BazaarError(6))))))));
    }

    private interface Step {
        void run() throws RemoteException;
    }

    /**
     * Runs one launch and turns a RemoteException into the request's onFailure, so the chain never
     * lets a checked exception escape.
     */
    private static void step(PurchaseRequest request, Step step) {
        try {
            step.run();
        } catch (RemoteException e) {
            PurchaseCallbacks.of(request.callbacks).onFailure.invoke(e);
        }
    }

    @Override
    public void stopConnection() {
        // Unbinding passes this object because it is the connection the service was bound with.
        context.unbindService(this);
    }
}
