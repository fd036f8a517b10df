/*
 * A Function1 that runWhenConnected can run with the communicator. It builds a PurchaseRequest
 * from the params and callbacks and asks the communicator to purchase. Each of the connection's
 * two launchers is wrapped in a Launcher that shares the same callbacks.
 */
package bazaarpay;

import billing.PurchaseRequest;

import communicators.BillingCommunicator;

import holders.IndexedPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import launchers.Launcher;

import params.PurchaseParams;

import purchase.PurchaseCallbackBuilder;

import results.ResultLauncher;

/** Starts a purchase through the communicator, with the connection's two launchers. */
public final class PurchaseLaunchTask implements Function1 {
    private final PaymentConnection connection;
    private final PurchaseParams params;
    private final PurchaseCallbackBuilder callbacks;

    public PurchaseLaunchTask(PaymentConnection connection, PurchaseParams params, PurchaseCallbackBuilder callbacks) {
        this.connection = connection;
        this.params = params;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object communicator) {
        // Read when the task runs, not when it is built, so the launchers set at purchase time are
        // the ones used; both parts must be ResultLaunchers.
        IndexedPair launchers = connection.launchers;
        ((BillingCommunicator) communicator).purchase(new PurchaseRequest(params, callbacks,
                new Launcher((ResultLauncher) launchers.first, callbacks),
                new Launcher((ResultLauncher) launchers.second, callbacks)));
        return Unit.INSTANCE;
    }
}
