// Stand-in for a Google Play services Task: already complete, either succeeded or failed.
package tasks;

import java.util.concurrent.Executor;

public class PendingTask {
    public final Exception failure;

    public PendingTask(Exception failure) {
        this.failure = failure;
    }

    public PendingTask addListener(Executor executor, FailureListener listener) {
        if (failure != null) {
            executor.execute(() -> listener.onFailure(failure));
        }
        return this;
    }
}
