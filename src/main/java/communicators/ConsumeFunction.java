/*
 * Consumes a purchase token through a bound billing service and reports the outcome through a
 * dispatcher. The caller's function fills the callbacks first, then the service is called, and
 * exactly one of onConsumed or onFailure is dispatched. A binder failure is reported to onFailure
 * rather than thrown.
 */
package communicators;

import android.content.Context;
import android.os.RemoteException;

import billing.errors.ConsumeRequestException;

import callbacks.ConsumeCallbacks;

import com.android.vending.billing.IInAppBillingService;

import dispatch.CallbackDispatcher;

import kotlin.jvm.functions.Function1;

/** Kind 16: consumes a purchase through the billing service and answers on the dispatcher. */
public final class ConsumeFunction {
    private final Context context;
    private final CallbackDispatcher dispatcher;

    public ConsumeFunction(int kind, Object context, Object dispatcher) {
        this.context = (Context) context;
        this.dispatcher = (CallbackDispatcher) dispatcher;
    }

    /** callbacks fills a ConsumeCallbacks. */
    public void consume(IInAppBillingService service, String purchaseToken, Function1 callbacks) {
        ConsumeCallbacks result = new ConsumeCallbacks();
        // Filling the callbacks before the service call means both outcomes are set by the time
        // either is dispatched.
        callbacks.invoke(result);
        try {
            // The service is called on the current thread with API version 3; a 0 result is
            // success, and any other code becomes a ConsumeRequestException.
            if (service.consumePurchase(3, context.getPackageName(), purchaseToken) == 0) {
                dispatcher.dispatch(() -> result.onConsumed.invoke());
            } else {
                dispatcher.dispatch(() -> result.onFailure.invoke(new ConsumeRequestException()));
            }
        } catch (RemoteException e) {
            // A failed binder call also goes to onFailure, so the caller gets one answer on the
            // dispatcher in every case.
            dispatcher.dispatch(() -> result.onFailure.invoke(e));
        }
    }
}
