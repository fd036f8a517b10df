/*
 * AdsFutureTask passes this to continuation resume calls as the cancellation handler. It logs a
 * warning, reads the ManagedChannel from the client's lazyChannel, asks it to shut down and waits
 * up to one second for termination.
 */
package ads.rpc;

import android.util.Log;

import io.grpc.ManagedChannel;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Lambda;
import checks.NullChecks;

import kotlin.Unit;

/**
 * One-argument callback that shuts down the channel held in lazyChannel. Both variants do the
 * same thing. The Throwable argument must be non-null, but its value is not otherwise used.
 */
public final  class ChannelShutdownAction extends Lambda implements Function1 {
    public final int variant;
    public final AdbazGrpcClient service;

    public ChannelShutdownAction(AdbazGrpcClient adbazGrpcClient, int variant) {
        // super(1) gives the Lambda base an arity of one argument, matching Function1.
        super(1);
        this.variant = variant;
        service = adbazGrpcClient;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0:
            {
                Throwable th = (Throwable) p0;
                NullChecks.checkNotNullParameter("it", th);
                AdbazGrpcClient adbazGrpcClient = service;
                // getClass() only dereferences service, so a null client fails with
                // NullPointerException before anything is logged.
                adbazGrpcClient.getClass();
                try {
                    Log.w("BazaarAds", "Shutting down grpc...");
                    Object channel = adbazGrpcClient.lazyChannel.getValue();
                    // A null channel fails this check rather than being skipped.
                    NullChecks.checkNotNullValue("<get-channel>(...)", channel);
                    ManagedChannel rpcChannel = (ManagedChannel) channel;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // shutdown() refuses new calls but lets in-flight ones finish.
                    // awaitTermination blocks this thread for at most one second, and its boolean
                    // result is ignored, so a channel still busy after that is left shutting down
                    // in the background.
                    rpcChannel.shutdown().awaitTermination(1, timeUnit);
                } catch (InterruptedException e) {
                    Log.e("BazaarAds", "Can not shutdown grpc channel", e);
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = (Throwable) p0;
                NullChecks.checkNotNullParameter("it", th);
                AdbazGrpcClient adbazGrpcClient = service;
                adbazGrpcClient.getClass();
                try {
                    Log.w("BazaarAds", "Shutting down grpc...");
                    Object channel = adbazGrpcClient.lazyChannel.getValue();
                    NullChecks.checkNotNullValue("<get-channel>(...)", channel);
                    ManagedChannel rpcChannel = (ManagedChannel) channel;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    rpcChannel.shutdown().awaitTermination(1, timeUnit);
                } catch (InterruptedException e) {
                    Log.e("BazaarAds", "Can not shutdown grpc channel", e);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
