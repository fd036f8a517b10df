/*
 * Counts resumed activities and turns the first resume into ON_RESUME on the registry that
 * getLifecycle returns. pauseSent and resumedCounter together decide whether that event is sent,
 * or whether a pending delayedPauseRunnable is withdrawn from handler instead.
 */
package androidx.lifecycle;

import android.os.Handler;

import runnables.IndexedRunnable;
import support.Checks;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner newInstance = new ProcessLifecycleOwner();
    public Handler handler;

    /**
     * pauseSent starts true, so the very first resume finds no pause pending and sends ON_RESUME.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public int startedCounter;
    /**
     * Only the step from 0 to 1 acts: a second activity resuming moves the count from 1 to 2 and
     * sends nothing.
     */
    public int resumedCounter;

    public final IndexedRunnable delayedPauseRunnable = new IndexedRunnable(15, this);
    public final MultiRoleObject initializationListener = new MultiRoleObject(this);

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }

    /**
     * Only the first increment acts. If pauseSent is already false, ON_RESUME is not sent again;
     * delayedPauseRunnable is removed from the handler instead, and handler must be set by then.
     */
    public final void activityResumed() {
        int count = resumedCounter + 1;
        resumedCounter = count;
        if (count == 1) {
            if (!pauseSent) {
                Handler handler = this.handler;
                Checks.checkNotNull(handler);
                handler.removeCallbacks(delayedPauseRunnable);
                return;
            }
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            pauseSent = false;
        }
    }
}
