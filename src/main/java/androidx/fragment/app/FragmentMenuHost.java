/*
 * A host whose menu MultiRoleObject rebuilds by calling invalidateMenu.
 */
package androidx.fragment.app;

/** A fragment host whose menu is refreshed by invalidateMenu. */
public interface FragmentMenuHost {
    void invalidateMenu();
}
