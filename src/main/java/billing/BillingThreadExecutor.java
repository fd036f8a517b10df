/*
 * Sends every task to one background thread, so tasks run one at a time in the order they were
 * submitted.
 */
package billing;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread that runs the store calls in order. */
public final class BillingThreadExecutor implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
        Thread worker = new Thread(task, "bazaar-billing");
        // A daemon thread, so the idle worker does not keep the JVM alive at exit.
        worker.setDaemon(true);
        return worker;
    });

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
