/*
 * A Throwable that holds its own message and cause fields, which getMessage and getCause return in
 * place of Throwable's built-in ones. toString joins the two texts.
 */
package errors.wrapped;

public abstract class WrappedException extends Throwable {
    public final Throwable cause;
    public final String message;

    /**
     * Throwable's no-argument constructor runs, so its internal detail message and cause stay
     * unset, and only these fields feed the getters.
     */
    public WrappedException(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public final String toString() {
        String message = getMessage();
        Throwable cause = getCause();
        String causeMessage = cause != null ? cause.getMessage() : null;
        // The two texts are joined with no separator. Message "a" with cause message "b" gives
        // "ab", no cause gives "a", and a null message prints as "null".
        return message + (causeMessage == null ? "" : causeMessage);
    }
}
