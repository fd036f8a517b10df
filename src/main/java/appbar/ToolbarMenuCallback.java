package appbar;

import android.view.MenuItem;

import menu.MenuModel;

/** Told when a menu item is selected (p) and when the menu's mode changes (q). */
public interface ToolbarMenuCallback {
    boolean p(MenuModel menu, MenuItem item);

    void q(MenuModel menu);
}
