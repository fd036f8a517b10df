/*
 * A LinkedHashMap that evicts by size, using the initial capacity as its limit.
 */
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map holding at most initialCapacity entries; adding one more drops the eldest.
 */
public class LruCacheMap extends LinkedHashMap {
    private final int maxSize;

    public LruCacheMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        // With accessOrder true, reads move entries to the end, so the one evicted is the least
        // recently used; with false, it is the oldest inserted.
        super(initialCapacity, loadFactor, accessOrder);
        this.maxSize = initialCapacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        // Checked after each insertion, and removes at most one entry; with maxSize 2, keys a and
        // b and then c bring the size to 3, so a is removed.
        return size() > maxSize;
    }
}
