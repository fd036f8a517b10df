package androidx.lifecycle;

import android.os.Bundle;

import components.StateHolder;
import savedstate.StateProvider;

public final class K_2 implements StateProvider {
    public final int a;
    public final Object b;

    public K_2(int kind, Object source) {
        this.a = kind;
        this.b = source;
    }

    /**
     * Kind 0 saves from an L_2. Every other kind treats source as a StateHolder, so a mismatched
     * source throws ClassCastException.
     */
    @Override
    public final Bundle a() {
        switch (a) {
            case 0:
                return L_2.a((L_2) b);
            default:
                return StateHolder.saveState((StateHolder) b);
        }
    }
}
