package androidx.appcompat.widget;

import widget.MenuPresenter;

/** The toolbar's menu view; H presents its menu. */
public class MenuView {
    public MenuPresenter H;
}
