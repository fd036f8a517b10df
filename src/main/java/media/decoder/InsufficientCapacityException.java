/*
 * Unchecked, since it extends IllegalStateException; it carries only a message.
 */
package media.decoder;

public class InsufficientCapacityException extends IllegalStateException {

    public InsufficientCapacityException(String message) {
        super(message);
    }
}
