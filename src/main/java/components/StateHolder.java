/*
 * saveState copies the mappings, so later puts or removes on the holder leave saved bundles as
 * they were.
 */
package components;

import android.os.Bundle;

/**
 * Holds values to be saved; saveState hands out a copy.
 */
public class StateHolder {
    public final Bundle values = new Bundle();

    public static Bundle saveState(StateHolder holder) {
        return new Bundle(holder.values);
    }
}
