/*
 * Each dispatch posts the task to the looper's queue, so tasks run later, one at a time, in the
 * order they were posted.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

/** Runs callbacks on the given looper's thread, in order. */
public final class CallbackDispatcher extends Handler {
    public CallbackDispatcher(Looper looper, int kind, boolean async) {
        super(looper);
    }

    public void dispatch(Runnable task) {
        post(task);
    }
}
