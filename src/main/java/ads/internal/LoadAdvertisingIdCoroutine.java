/*
 * Fetches the advertising id for an AdvertisingIdState. invokeSuspend first asks
 * ServicesAvailability for a status and gives up with a reported AdLoadError when the status is
 * nonzero. Otherwise it reads the id through AdIdClient, caches it in the state and returns it.
 * Each listed exception maps to a null result. invoke builds a fresh copy through create and runs
 * it with Unit.
 */
package ads.internal;

import adid.AdIdClient;

import adserrors.AdLoadError;

import android.content.Context;
import android.os.TransactionTooLargeException;
import android.util.Log;

import coroutine.SuspendContinuation;

import coroutinebase.BaseSuspendLambda;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import playservices.ServicesAvailability;
import playservices.ServicesMissingException;
import playservices.ServicesVersion;

import reporting.ErrorReporter;

import scope.TaskScope;

import support.Checks;

public final class LoadAdvertisingIdCoroutine extends BaseSuspendLambda implements Function2<Object, Object, Object> {
    public final AdvertisingIdState state;

    public LoadAdvertisingIdCoroutine(AdvertisingIdState state, SuspendContinuation completion) {
        // The arity of 2 matches the Function2 this class implements.
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadAdvertisingIdCoroutine) create((TaskScope) scope, (SuspendContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        return new LoadAdvertisingIdCoroutine(this.state, completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Checks.throwOnFailure(value);
        AdvertisingIdState state = this.state;
        Context context = state.context;
        int status = ServicesAvailability.INSTANCE.statusOf(context, ServicesVersion.CODE);
        ErrorReporter listener = state.listener;
        // Any nonzero status counts as unavailable; state.advertisingId is left as it was.
        if (status != 0) {
            ErrorReporter.report(listener, new AdLoadError("Error in loading ad-id", new IllegalStateException("Google play service is not available!")));
            return null;
        }
        try {
            String str = AdIdClient.fetchInfo(state.context).id;
            // A null id becomes the empty string, so the result is "" rather than null, and null
            // means a failure.
            if (str == null) {
                str = "";
            }
            // The id is cached only on success; the failure paths leave the earlier value in
            // place.
            state.advertisingId = str;
            return str;
        } catch (IOException e) {
            ErrorReporter.report(listener, new Throwable("IOException in getting advertising ID", e));
            return null;
        } catch (IllegalStateException e) {
            ErrorReporter.report(listener, new Throwable("Illegal state exception in getting advertising ID", e));
            return null;
        } catch (ServicesMissingException e) {
            // A device without the services only gets a warning log; the listener gets no report,
            // unlike the other failures.
            Log.w("BazaarAds", String.valueOf(new Throwable("Device has not play services for getting advertising ID", e).getMessage()));
            return null;
        } catch (SecurityException e) {
            ErrorReporter.report(listener, new Throwable("SecurityException for getting advertising ID", e));
            return null;
        } catch (TransactionTooLargeException e) {
            ErrorReporter.report(listener, new Throwable("TransactionTooLargeException for getting advertising ID", e));
            return null;
        }
    }
}
