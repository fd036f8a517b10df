package holders;

/** Two values kept together; kind tells what they are (15: the purchase launchers). */
public final class IndexedPair {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
