package events;

/**
 * Passed to a DRM session when it is acquired or released, to report session events.
 */
public class EventDispatcher {
}
