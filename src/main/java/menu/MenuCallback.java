package menu;

import appbar.ToolbarMenuCallback;

/** The same callback as the toolbar's. */
public interface MenuCallback extends ToolbarMenuCallback {
}
