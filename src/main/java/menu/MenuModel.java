/*
 * close only sets closed; the allMenusAreClosing flag is not used here.
 */
package menu;

/** A menu; a top-level menu is its own root. */
public class MenuModel {
    public boolean closed;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
