/*
 * Connects plain activities to lifecycle tracking. injectIfNeededIn attaches one tagged
 * ReportFragment per activity, plus a lifecycle callback on API 29 and above. dispatch hands an
 * event to the activity's LifecycleRegistry when the activity has one.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import support.Checks;

public abstract class LifecycleDispatcher {
    /**
     * Forwards the event only when the activity's lifecycle is a LifecycleRegistry. Any other
     * activity is ignored silently.
     */
    public static void dispatch(Activity activity, Lifecycle.Event event) {
        Lifecycle lifecycle;
        // event is checked first, so a null event throws even for an activity that would be
        // ignored.
        Checks.checkParameterNotNull("event", event);
        // A null activity fails the instanceof test and returns quietly.
        if (!(activity instanceof LifecycleOwner) || (lifecycle = ((LifecycleOwner) activity).getLifecycle()) == null || !(lifecycle instanceof LifecycleRegistry)) {
            return;
        }
        ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
    }

    public static void injectIfNeededIn(Activity activity) {
        FragmentManager fragmentManager;
        // On API 29 and above a callback is registered as well. The tagged fragment is added
        // either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        // The platform FragmentManager is used, so this works on any Activity.
        fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the commit at once, so an immediate second call finds the tag and does not add
            // a duplicate.
            fragmentManager.executePendingTransactions();
        }
    }
}
