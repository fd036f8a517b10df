/*
 * Reads the app id from the meta-data of the app's own package entry. It throws
 * IllegalStateException with setup instructions when the value is missing or empty. invoke builds
 * a fresh copy through create and runs it with Unit. Checked exceptions such as
 * NameNotFoundException pass through rethrow unwrapped.
 */
package ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import checks.NullChecks;

import coroutine.SuspendContinuation;

import coroutinebase.BaseSuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scope.TaskScope;

import support.Checks;

public final class ReadAppIdCoroutine extends BaseSuspendLambda implements Function2<Object, Object, Object> {
    public final AdsEnvironment environment;

    public ReadAppIdCoroutine(AdsEnvironment environment, SuspendContinuation completion) {
        super(2, completion);
        this.environment = environment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadAppIdCoroutine) create((TaskScope) scope, (SuspendContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        return new ReadAppIdCoroutine(this.environment, completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            Checks.throwOnFailure(value);
            PackageManager packageManager = this.environment.context.getPackageManager();
            String packageName = this.environment.context.getPackageName();
            // Without the GET_META_DATA flag Android leaves metaData null, and every lookup would
            // then count as missing.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            NullChecks.checkNotNullValue("context.packageManager.g\u2026T_META_DATA\n            )", applicationInfo);
            Bundle bundle = applicationInfo.metaData;
            // A package with no meta-data at all gives a null bundle, which is treated like an
            // absent key.
            String appId = bundle != null ? bundle.getString("org.bridavio.ads.ads.APPLICATION_ID") : null;
            // An empty value also fails, so android:value="" throws just as a missing entry does.
            if (appId == null || appId.length() == 0) {
                throw new IllegalStateException("Missing Ad app id, please add your BazaarAds app ID in the app manifest file!\n        <!-- Sample BazaarAds app ID: ca-app-pub-0000000000000000~0000000000 -->\n        <meta-data\n            android:name=\"org.bridavio.ads.ads.APPLICATION_ID\"\n            android:value=\"ca-app-pub-0000000000000000~0000000000\" />");
            }
            return appId;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as NameNotFoundException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable escapes as is. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
