package androidx.fragment.app;

/** A fragment host whose menu is refreshed by t. */
public interface FragmentMenuHost {
    void t();
}
