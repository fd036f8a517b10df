/*
 * Checks that a WrappedException subclass keeps its cause, and that toString is its own message
 * followed directly by the cause's message.
 */
package errors.wrapped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class WrappedExceptionTest {
    static class Failure extends WrappedException {
        Failure(String message, Throwable cause) {
            super(message, cause);
        }
    }

    @Test
    public void toStringJoinsMessageAndCauseMessage() {
        IllegalStateException cause = new IllegalStateException("timeout");
        Failure failure = new Failure("Load ", cause);
        assertEquals("Load timeout", failure.toString());
        assertSame(cause, failure.getCause());
    }

    @Test
    public void toStringWithoutCauseMessageOrOwnMessage() {
        assertEquals("Load ", new Failure("Load ", new RuntimeException()).toString());
        assertEquals("Load ", new Failure("Load ", null).toString());
        // A null own message prints as the text null, while a missing cause or cause message adds
        // nothing.
        assertEquals("nullx", new Failure(null, new RuntimeException("x")).toString());
    }
}
