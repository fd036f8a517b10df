/*
 * Re-enters AdbazSessionFacade.initSdk when resumed. invokeSuspend records the incoming result and
 * sets the top bit of label. It then calls initSdk with three null arguments and this object as
 * its continuation, and hands back the outcome, bare or wrapped.
 */
package ads.internal;

import coroutinebase.BaseContinuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import stdlib.Result;

public final class ConfigSaveContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final AdbazSessionFacade delegate;

    public ConfigSaveContinuation(AdbazSessionFacade delegate, BaseContinuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE makes label negative and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.delegate.initSdk(null, null, null, this);
        // Only the suspension marker is returned as is; any other outcome is wrapped in a
        // Result.
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return new Result(outcome);
    }
}
