/*
 * Continuation object for AdbazGrpcClient.reportEvent. When resumed, it saves the incoming value
 * in result, sets the top bit of label and calls reportEvent again with null and zero arguments
 * plus itself. It returns COROUTINE_SUSPENDED unchanged and wraps any other result in a Result.
 */
package ads.rpc;

public final class ConsumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AdbazGrpcClient service;

    public ConsumeContinuation(AdbazGrpcClient adbazGrpcClient, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.service = adbazGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object consume = this.service.reportEvent(null, null, null, null, 0, this);
        if (consume == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return consume;
        }
        return new stdlib.Result(consume);
    }
}
