/*
 * The list is copy-on-write, so iterating over the providers sees a snapshot while others add or
 * remove.
 */
package menuhost;

import java.util.concurrent.CopyOnWriteArrayList;

/** The menu providers of a host. */
public class MenuHost {
    public final CopyOnWriteArrayList<MenuProvider> menuProviders = new CopyOnWriteArrayList<>();
}
