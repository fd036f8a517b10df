/*
 * Holds a menu model, the callback told about it, and an overflow-showing flag that
 * isOverflowMenuShowing reads back unchanged.
 */
package widget;

import menu.MenuModel;
import menu.PresenterCallback;

/** Shows menu and tells callback about it. */
public class MenuPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
    public boolean overflowMenuShowing;

    public boolean isOverflowMenuShowing() {
        return overflowMenuShowing;
    }
}
