/*
 * Menu provider that holds its host; MultiRoleObject casts toolbar providers to this type, so any
 * other provider type there throws.
 */
package androidx.fragment.app;

import menuhost.MenuProvider;

/** The menu provider of a fragment host. */
public class FragmentMenuProvider implements MenuProvider {
    public final FragmentMenuHost host;

    public FragmentMenuProvider(FragmentMenuHost host) {
        this.host = host;
    }
}
