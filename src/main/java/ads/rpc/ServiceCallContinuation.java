/*
 * Continuation object for AdbazGrpcClient.fetchAds. When resumed, it stores the incoming value in
 * result, sets the top bit of label and calls fetchAds again with two null arguments and itself.
 * It returns COROUTINE_SUSPENDED as is and otherwise wraps the return value in a Result.
 */
package ads.rpc;

public final class ServiceCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public final AdbazGrpcClient service;

    public ServiceCallContinuation(AdbazGrpcClient adbazGrpcClient, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.service = adbazGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object fetchAds = this.service.fetchAds(null, null, this);
        if (fetchAds == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchAds;
        } else {
            return new stdlib.Result(fetchAds);
        }
    }
}
