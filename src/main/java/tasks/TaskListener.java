/*
 * Has the same shape as FailureListener: one method that receives the failing exception.
 */
package tasks;

/** A task failed. */
public interface TaskListener {
    void onFailure(Exception exc);
}
