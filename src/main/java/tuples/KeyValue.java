/*
 * Builds a kotlin.Pair from the key and value at construction and exposes it as pair.
 */
package tuples;

import kotlin.Pair;

/** A key and its value for a map built with collections.MapBuilders; the same as kotlin.Pair. */
public final class KeyValue {
    public final Pair pair;

    public KeyValue(Object key, Object value) {
        this.pair = new Pair(key, value);
    }
}
