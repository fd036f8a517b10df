/*
 * Declares two menu hooks; the meaning of the selection hook's boolean result is left to
 * implementers.
 */
package appbar;

import android.view.MenuItem;

import menu.MenuModel;

/** Told when a menu item is selected and when the menu's mode changes. */
public interface ToolbarMenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
