/*
 * A failure that can describe itself as text through getDescription.
 */
package ads;

public interface ErrorInfo {
    String getDescription();
}
