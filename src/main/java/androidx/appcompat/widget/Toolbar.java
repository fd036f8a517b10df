package androidx.appcompat.widget;

import appbar.ToolbarMenuCallback;

import menuhost.MenuHost;

/** A toolbar's menu parts: its menu view, its menu providers and its menu callback. */
public class Toolbar {
    public final MenuView o_3 = new MenuView();
    public final MenuHost U = new MenuHost();
    public ToolbarMenuCallback f0_3;
}
