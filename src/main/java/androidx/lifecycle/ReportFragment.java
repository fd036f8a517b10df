/*
 * Turns activity lifecycle steps into Lifecycle events for LifecycleDispatcher.dispatch, through
 * the fragment's own callbacks or the activity lifecycle callbacks' pre and post hooks, never both
 * on one device. Each fragment method runs the framework's method first and reports afterwards, so
 * every event follows the fragment's own step.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/**
 * The report fragment LifecycleDispatcher.injectIfNeededIn adds to an activity. Below API 29 it
 * sends the activity's lifecycle events to LifecycleDispatcher.dispatch itself; from 29 on the
 * callback LifecycleCallbacks does that instead.
 */
public class ReportFragment extends Fragment {
    // The kind the tree creates it with; 0 is the report fragment, the only kind used.
    public final int kind;

    // The framework re-creates fragments through the no-argument constructor.
    public ReportFragment() {
        this(0);
    }

    public ReportFragment(int kind) {
        this.kind = kind;
    }

    /**
     * Below API 29 this is the only route. From 29 on it returns without sending, because
     * LifecycleCallbacks sends the same events and both routes would otherwise report each event.
     */
    private void dispatch(Lifecycle.Event event) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            LifecycleDispatcher.dispatch(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ON_CREATE comes from onActivityCreated rather than onCreate, so it is sent once the
        // activity's own onCreate has finished.
        dispatch(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        // super runs first here as in the other methods, so on the way down the event goes out
        // after the fragment has already paused, stopped or been destroyed.
        dispatch(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(Lifecycle.Event.ON_DESTROY);
    }

    /**
     * Sends the events after the activity is created, started and resumed, and before it is
     * paused, stopped and destroyed.
     */
    public static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * The Pre and Post hooks exist only from API 29 on, which is why the fragment route turns
         * itself off there.
         */
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            LifecycleDispatcher.dispatch(activity, Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            LifecycleDispatcher.dispatch(activity, Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            LifecycleDispatcher.dispatch(activity, Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            LifecycleDispatcher.dispatch(activity, Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            LifecycleDispatcher.dispatch(activity, Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            LifecycleDispatcher.dispatch(activity, Lifecycle.Event.ON_DESTROY);
        }

        /**
         * The plain callbacks stay empty because the events are tied to the Pre and Post hooks,
         * and sending here too would repeat them.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
