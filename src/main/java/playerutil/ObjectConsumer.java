/*
 * A one-method sink for untyped values, used as the output of parsers and queues.
 */
package playerutil;

public interface ObjectConsumer {

    void accept(Object value);
}
