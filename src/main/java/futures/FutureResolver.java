/*
 * A one-method interface, so a lambda can take the completer and return any value.
 */
package futures;

/** Takes the completer of a future it will complete. */
public interface FutureResolver {
    Object attach(FutureCompleter completer);
}
