/*
 * Holds a menu view and a menu host created with it, plus a callback that starts null.
 */
package androidx.appcompat.widget;

import appbar.ToolbarMenuCallback;

import menuhost.MenuHost;

/** A toolbar's menu parts: its menu view, its menu providers and its menu callback. */
public class Toolbar {
    public final MenuView menuView = new MenuView();
    public final MenuHost menuHost = new MenuHost();
    public ToolbarMenuCallback menuCallback;
}
