/*
 * A LiveData subclass with no state or behavior of its own; the no-argument constructor relies on
 * the implicit super call.
 */
package androidx.lifecycle;

/**
 * Each constructor only forwards to the matching superclass constructor.
 */
public class MutableLiveData extends LiveData {
    public MutableLiveData() {
    }

    /**
     * Passes i to the superclass constructor unchanged.
     */
    public MutableLiveData(int i) {
        super(i);
    }
}
