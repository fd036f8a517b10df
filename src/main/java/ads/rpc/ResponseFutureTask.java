/*
 * Both branches block on the future's get(), require a non-null response and resume the
 * continuation with a Result. Variant 0 resumes with a mapped init result. Any other variant
 * resumes with a fresh ReportResult, and the ReportEventResponse is cast but never read.
 * Execution, interruption and cancellation exceptions become failure Results, and each resume
 * passes the client's channelShutdown as the cancellation handler.
 */
package ads.rpc;

import kotlinx.coroutines.CancellableContinuationImpl;

import com.ad.adbaz.v1.InitResponse;
import com.ad.adbaz.v1.ReportEventResponse;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import checks.NullChecks;

import model.ReportResult;

import stdlib.Result;

import support.InitResponseMapper;

import util.Utils;

/**
 * Resumes a waiting coroutine from a finished future. variant 0 handles an init response, and any
 * other value handles an event report. channelShutdown runs instead if the waiter was already
 * cancelled.
 */
public final  class ResponseFutureTask implements Runnable {
    public final ListenableFuture future;
    public final CancellableContinuationImpl callback;
    public final AdbazGrpcClient service;
    public final int variant;

    /**
     * variant must match the future's response type: 0 for an init future and anything else for an
     * event-report future, because each branch casts get()'s value to its own type.
     */
    public ResponseFutureTask(ListenableFuture future, CancellableContinuationImpl callback, AdbazGrpcClient adbazGrpcClient,int variant) {
        this.variant = variant;
        this.future = future;
        this.callback = callback;
        this.service = adbazGrpcClient;
    }


    @Override
    public final void run() {
        switch (variant) {
            case 0:{
                AdbazGrpcClient adbazGrpcClient = this.service;
                CancellableContinuationImpl callback = this.callback;

                try {
                    Object obj = this.future.get();
                    NullChecks.checkNotNullValue("initFuture.get()", obj);
                    // A future of another response type makes this cast throw ClassCastException.
                    // That exception is not caught, so it escapes run without resuming the
                    // continuation.
                    InitResponse initResponse = (InitResponse) obj;

                    callback.resume(new Result(InitResponseMapper.toInitResult(initResponse)), adbazGrpcClient.channelShutdown);
                } catch (ExecutionException | InterruptedException | CancellationException e) {

                    callback.resume(new Result(Utils.createFailure(e)), adbazGrpcClient.channelShutdown);
                }
            } return;

            // Reached only for a nonzero variant, because case 0 returns before falling through.
            default: {
                AdbazGrpcClient adbazGrpcClient = this.service;
                CancellableContinuationImpl callback = this.callback;

                try {
                    Object obj = this.future.get();
                    NullChecks.checkNotNullValue("eventFuture.get()", obj);
                    ReportEventResponse reportEventResponse = (ReportEventResponse) obj;

                    callback.resume(new Result(new ReportResult()), adbazGrpcClient.channelShutdown);
                } catch (ExecutionException | InterruptedException | CancellationException e) {

                    callback.resume(new Result(Utils.createFailure(e)), adbazGrpcClient.channelShutdown);
                }
            }
        }
    }
}
