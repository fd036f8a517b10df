/*
 * A callback for a reply that has already been decoded from its bytes.
 */
package messaging;

public interface ReplyHandler {
    /** The decoded reply; null for the empty reply. */
    void reply(Object reply);
}
