package model;

/**
 * A reported event's outcome; the server's answer carries nothing the SDK reads.
 */
public final class ReportResult {
}
