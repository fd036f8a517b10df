/*
 * Saved-state provider that uses its kind to decide whether source is saved as a SavedStateHandle
 * or as a StateHolder, and returns that source's Bundle.
 */
package androidx.lifecycle;

import android.os.Bundle;

import components.StateHolder;
import savedstate.StateProvider;

public final class IndexedStateProvider implements StateProvider {
    public final int kind;
    public final Object source;

    /**
     * Nothing is checked here; a kind and source that do not match fail only when saveState runs.
     */
    public IndexedStateProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Kind 0 saves from a SavedStateHandle. Every other kind treats source as a StateHolder, so a
     * mismatched source throws ClassCastException.
     */
    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                return SavedStateHandle.provideSavedState((SavedStateHandle) source);
            default:
                return StateHolder.saveState((StateHolder) source);
        }
    }
}
