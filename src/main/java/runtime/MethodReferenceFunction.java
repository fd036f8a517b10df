/*
 * A one-argument Kotlin function reference that forwards each call to its bound receiver.
 */
package runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a function's invoke: calling it calls the receiver. */
public final class MethodReferenceFunction extends FunctionReferenceImpl implements Function1 {
    public MethodReferenceFunction(int arity, Object receiver, Class owner, String name, String signature,
            int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object arg) {
        // The receiver must be a Function1; any other receiver throws ClassCastException here.
        return ((Function1) getBoundReceiver()).invoke(arg);
    }
}
