package androidx.lifecycle;

import android.os.Bundle;

import components.StateHolder;

/**
 * The saved values K_2 kind 0 reads.
 */
public class L_2 extends StateHolder {
    public static Bundle a(L_2 handle) {
        return saveState(handle);
    }
}
