/*
 * A callback type for one event, applied to listeners passed in as plain Objects.
 */
package playerutil;

/**
 * One event, replayed to each listener it is invoked with.
 */
public interface ListenerEvent {

    void invoke(Object listener);
}
