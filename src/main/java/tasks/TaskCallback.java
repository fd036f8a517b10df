/*
 * A callback with no arguments, invoked once a task succeeds.
 */
package tasks;

/** A task succeeded. */
public interface TaskCallback {
    void onSuccess();
}
