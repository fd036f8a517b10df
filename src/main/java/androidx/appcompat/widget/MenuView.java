/*
 * Holds the menu presenter; the field starts null until it is assigned.
 */
package androidx.appcompat.widget;

import widget.MenuPresenter;

/** The toolbar's menu view; its presenter shows its menu. */
public class MenuView {
    public MenuPresenter presenter;
}
