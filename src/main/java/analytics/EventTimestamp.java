package analytics;

/**
 * When an analytics event happened.
 */
public class EventTimestamp {
}
