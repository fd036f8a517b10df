/*
 * Receives the value produced by a contract's parseResult, typed as Object.
 */
package result;

/** Receives the parsed result of an activity started for a result. */
public interface ResultCallback {
    void onActivityResult(Object result);
}
