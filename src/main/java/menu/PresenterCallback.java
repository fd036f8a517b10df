package menu;

/** Told when a menu closes (b) and when a submenu opens (j, true if handled). */
public interface PresenterCallback {
    void b(MenuModel menu, boolean allMenusAreClosing);

    boolean j(MenuModel menu);
}
