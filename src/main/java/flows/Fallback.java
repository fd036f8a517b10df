/*
 * A one-method interface, so the next attempt can be passed as a lambda.
 */
package flows;

/** The next way to try when a buy intent call gives no intent. */
public interface Fallback {
    void next();
}
