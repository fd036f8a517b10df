/*
 * Static helper that registers lifecycle callbacks on one activity.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import support.Checks;

public abstract class ActivityCallbacksRegistrar {

    /**
     * Both arguments are null-checked first, so a null fails here and not inside the platform
     * registration call.
     */
    public static final void registerActivityLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callback) {
        Checks.checkParameterNotNull("activity", activity);
        Checks.checkParameterNotNull("callback", callback);
        // Registered on the activity itself, so the callback hears only this activity's lifecycle,
        // not every activity in the application.
        activity.registerActivityLifecycleCallbacks(callback);
    }
}
