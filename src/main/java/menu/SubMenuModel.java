/*
 * Nested menus find their root by asking each parent in turn, until a top-level MenuModel returns
 * itself.
 */
package menu;

import android.view.MenuItem;

/** A submenu opened from item of parentMenu; its root is the parent's root. */
public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuItem item;

    public SubMenuModel(MenuModel parentMenu, MenuItem item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
