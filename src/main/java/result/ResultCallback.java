package result;

/** Receives the parsed result of an activity started for a result. */
public interface ResultCallback {
    void d(Object result);
}
