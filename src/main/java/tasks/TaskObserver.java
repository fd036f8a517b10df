package tasks;

/** A task finished with a result. */
public interface TaskObserver {
    void l(Object result);
}
