package futures;

/** Completes the future of a background job; attach hands it to the worker that does the job. */
public final class FutureCompleter {
}
