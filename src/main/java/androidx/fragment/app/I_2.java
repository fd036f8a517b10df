package androidx.fragment.app;

import menuhost.MenuProvider;

/** The menu provider of a fragment host. */
public class I_2 implements MenuProvider {
    public final FragmentMenuHost a;

    public I_2(FragmentMenuHost a) {
        this.a = a;
    }
}
