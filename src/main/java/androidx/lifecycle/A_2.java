package androidx.lifecycle;

/**
 * Each constructor only forwards to the matching superclass constructor.
 */
public class A_2 extends z {
    public A_2() {
    }

    /**
     * Passes i to the superclass constructor unchanged.
     */
    public A_2(int i) {
        super(i);
    }
}
