/*
 * Packs several deferred jobs into one Runnable class, chosen by an int kind fixed at
 * construction. Kind 15 completes the process lifecycle owner's delayed pause. Kinds 12 and 13
 * pass an ads init outcome to the ads plugin. Every other kind does nothing.
 */
package runnables;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;

import components.BazaarAdsPlugin;

/**
 * One Runnable for several jobs; kind picks what run does with target (and arg).
 */
public class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public IndexedRunnable(int kind, Object target) {
        this(kind, target, null);
    }

    public IndexedRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: {
                // The process owner's delayed pause: pause when nothing is resumed, then stop
                // when nothing is started either.
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                // The counters are read when the job runs, not when it was posted, so an activity
                // resumed in the meantime prevents the pause.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // Stop requires a pause to have been sent, either in this run or earlier, so here
                // ON_STOP only ever follows ON_PAUSE.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            case 12:
            case 13:
                // The ads init outcome: an error text (12), or InitStatus.SUCCESS / an ErrorInfo (13).
                ((BazaarAdsPlugin) target).finishInit(arg);
                return;
            default:
                return;
        }
    }
}
