/*
 * Adapts three different deferred actions to one Kotlin Function1, choosing the action by kind and
 * always returning Unit.
 */
package lambdas;

import bazaarpay.PaymentConnection;

import communicators.BillingCommunicator;

import connection.ConnectionHandle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A function bound to a target and a callback. Kind 2 asks the communicator (the argument) for
 * the details of the target's product ids; kind 3 hands an activity result to the target
 * connection; kind 5 marks the target handle not connected, then passes the argument on.
 */
public final class BoundCallback implements Function1 {
    private final int kind;
    private final Object target;
    private final Object callback;

    public BoundCallback(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object arg) {
        // Only 2 and 3 are matched; every other kind takes the default branch. The casts of
        // target, callback and argument throw ClassCastException when the objects do not fit the
        // kind.
        switch (kind) {
            case 2:
                ((BillingCommunicator) arg).getSkuDetails((List) target, (Function1) callback);
                break;
            case 3:
                ((PaymentConnection) target).onActivityResult(arg, (Function1) callback);
                break;
            // The handle's state is cleared before the callback runs, so the callback already sees
            // it as null.
            default:
                ((ConnectionHandle) target).state = null;
                ((Function1) callback).invoke(arg);
                break;
        }
        return Unit.INSTANCE;
    }
}
