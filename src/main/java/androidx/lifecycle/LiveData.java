/*
 * Holds one int fixed at construction; the no-argument constructor stores 0.
 */
package androidx.lifecycle;

/**
 * Base of MutableLiveData; keeps the value its subclass passes.
 */
public class LiveData {
    public final int value;

    public LiveData() {
        this(0);
    }

    public LiveData(int value) {
        this.value = value;
    }
}
