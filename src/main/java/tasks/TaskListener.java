package tasks;

/** A task failed. */
public interface TaskListener {
    void B(Exception exc);
}
