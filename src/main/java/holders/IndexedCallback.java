/*
 * Tags a value pair with a fixed kind number, so one class can carry several listener payloads.
 */
package holders;

import common.ValuePair;

/**
 * A listener slot's value; kind 28 holds (ads plugin, placement id) for a shown interstitial's events.
 */
public final class IndexedCallback extends ValuePair {
    public final int kind;

    public IndexedCallback(int kind, Object first, Object second) {
        super(first, second);
        this.kind = kind;
    }
}
