/*
 * Exposes StateHolder's saveState as a static call that takes the handle and returns its Bundle.
 */
package androidx.lifecycle;

import android.os.Bundle;

import components.StateHolder;

/**
 * The saved values IndexedStateProvider kind 0 reads.
 */
public class SavedStateHandle extends StateHolder {
    public static Bundle provideSavedState(SavedStateHandle handle) {
        return saveState(handle);
    }
}
