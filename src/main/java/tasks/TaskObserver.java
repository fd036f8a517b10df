/*
 * A single callback that receives a finished task's result, typed as Object.
 */
package tasks;

/** A task finished with a result. */
public interface TaskObserver {
    void onComplete(Object result);
}
