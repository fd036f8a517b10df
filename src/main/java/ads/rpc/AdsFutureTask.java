/*
 * Bridges a ListenableFuture of a GetAdsResponse into a waiting coroutine. When run, it blocks on
 * the future and maps the response to an ad using the client's context and the publisher and ad
 * unit ids. It then resumes the continuation with that value, or with a failure Result. The
 * ChannelShutdownAction given to resume is the kotlinx cancellation handler, run instead if the
 * continuation was already cancelled.
 */
package ads.rpc;

import kotlinx.coroutines.CancellableContinuationImpl;

import com.ad.adbaz.v1.GetAdsResponse;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import checks.NullChecks;

import mapping.AdResponseMapper;

import stdlib.Result;

import util.Utils;

public final  class AdsFutureTask implements Runnable {
    public final ListenableFuture adsFuture;
    public final CancellableContinuationImpl callback;
    public final AdbazGrpcClient service;
    public final String publisherId;
    public final String adUnitId;
    public final ChannelShutdownAction continuation;

    public AdsFutureTask(ListenableFuture adsFuture, CancellableContinuationImpl callback, AdbazGrpcClient adbazGrpcClient, String publisherId, String adUnitId, ChannelShutdownAction channelShutdownAction) {
        this.adsFuture = adsFuture;
        this.callback = callback;
        this.service = adbazGrpcClient;
        this.publisherId = publisherId;
        this.adUnitId = adUnitId;
        this.continuation = channelShutdownAction;
    }

    @Override
    public final void run() {
        ChannelShutdownAction shutdownAction = this.continuation;
        CancellableContinuationImpl callback = this.callback;
        try {
            // get() blocks the running thread until the future is done, and checkNotNullValue
            // rejects a null response.
            Object obj = this.adsFuture.get();
            NullChecks.checkNotNullValue("adFuture.get()", obj);

            callback.resume(new Result(AdResponseMapper.toAd((GetAdsResponse) obj, this.service.context, this.publisherId, this.adUnitId)), shutdownAction);
        } catch (ExecutionException | InterruptedException | CancellationException e) {

            callback.resume(new Result(Utils.createFailure(e)), shutdownAction);
        }
    }
}
