/*
 * A Kotlin function reference bound to a PaymentConnection; invoking it calls one method on that
 * receiver and returns Unit. The base class keeps the arity, name, signature and flags, and only
 * kind picks the behavior.
 */
package bazaarpay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to PaymentConnection's stopConnection (kind 0) or disconnect (kind 1). */
public final class ConnectionMethodReference extends FunctionReferenceImpl implements Function0 {
    private final int kind;

    public ConnectionMethodReference(int arity, Object receiver, Class owner, String name, String signature,
            int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PaymentConnection connection = (PaymentConnection) getBoundReceiver();
        // Any kind other than 0 calls disconnect. Kind 0 ends in disconnect too, through
        // stopConnection's own call.
        if (kind == 0) {
            connection.stopConnection();
        } else {
            connection.disconnect();
        }
        return Unit.INSTANCE;
    }
}
