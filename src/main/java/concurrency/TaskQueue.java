/*
 * A single daemon thread named TaskQueue runs the submitted tasks one at a time, in the order they
 * were submitted. Being a daemon, it never keeps the JVM alive.
 */
package concurrency;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Messages for a handler set with a task queue run, in order, on the queue's own thread.
 */
public class TaskQueue {
    public final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "TaskQueue");
        thread.setDaemon(true);
        return thread;
    });
}
