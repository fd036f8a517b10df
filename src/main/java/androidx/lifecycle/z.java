package androidx.lifecycle;

/**
 * Base of A_2; keeps the value its subclass passes.
 */
public class z {
    public final int a;

    public z() {
        this(0);
    }

    public z(int a) {
        this.a = a;
    }
}
