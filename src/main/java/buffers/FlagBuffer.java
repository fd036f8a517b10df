/*
 * An abstract base that holds an int bit set with add and test helpers.
 */
package buffers;

public abstract class FlagBuffer {
    public int flags;

    public final boolean hasFlag(int flag) {
        // True only if every bit of flag is set; flags 0b101 with flag 0b011 gives false, and flag
        // 0 always gives true.
        return (flags & flag) == flag;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }
}
