/*
 * Continuation object for AdbazGrpcClient.initSdk. When resumed, it stores the incoming value in
 * result, sets the top bit of label and calls initSdk again with null arguments and itself. It
 * passes COROUTINE_SUSPENDED straight up and wraps any other return in a Result.
 */
package ads.rpc;

public final class AdsRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final AdbazGrpcClient adbazGrpcClient;

    public AdsRequestContinuation(AdbazGrpcClient adbazGrpcClient, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.adbazGrpcClient = adbazGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        Object initSdk = adbazGrpcClient.initSdk(null, null, null, this);
        if (initSdk == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return initSdk;
        }
        return new stdlib.Result(initSdk);
    }
}
