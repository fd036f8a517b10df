/*
 * Mutable counts of dropped and skipped frames, shared by reference.
 */
package components;

public class FrameCounters {
    public int dropped;
    public int skipped;
}
