/*
 * Two notifications that a menu presenter answers; only onOpenSubMenu returns a result.
 */
package menu;

/** Told when a menu closes and when a submenu opens (true if handled). */
public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
