package coroutine;

/**
 * What a suspend lambda resumes when it finishes.
 */
public interface SuspendContinuation {
}
