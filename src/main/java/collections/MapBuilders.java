/*
 * Unwraps each KeyValue to its kotlin Pair and hands the pairs to MapsKt.mapOf; with duplicate
 * keys, the value of the last pair wins.
 */
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import tuples.KeyValue;

/** kotlin's mapOf over KeyValue pairs: entries keep the order given. */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map mapOfPair(KeyValue pair) {
        return MapsKt.mapOf(pair.pair);
    }

    public static Map mapOfPairs(KeyValue... pairs) {
        Pair[] values = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            values[i] = pairs[i].pair;
        }
        return MapsKt.mapOf(values);
    }
}
