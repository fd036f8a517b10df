/*
 * A value pair tagged with a fixed kind, so one class serves several pairings; the values and the
 * kind are all final.
 */
package holders;

import common.ValuePair;

/** Two values kept together; kind tells what they are (15: the purchase launchers). */
public final class IndexedPair extends ValuePair {
    public final int kind;

    public IndexedPair(int kind, Object first, Object second) {
        super(first, second);
        this.kind = kind;
    }
}
