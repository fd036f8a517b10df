/*
 * A Kotlin Lazy that calls its ServiceLocator on the first getValue, under the object's lock.
 */
package lazyinit;

import ads.tracking.ServiceLocator;

import kotlin.Lazy;

/**
 * Resolves its value from the locator on first use and keeps it.
 */
public final class LazyValue<T> implements Lazy<T> {
    private final ServiceLocator locator;
    private boolean initialized;
    private T value;

    public LazyValue(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public synchronized T getValue() {
        if (!initialized) {
            value = (T) locator.invoke();
            // The separate flag caches a null result too; if invoke throws, the flag stays false
            // and the next call retries.
            initialized = true;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }

    public T value() {
        return getValue();
    }
}
