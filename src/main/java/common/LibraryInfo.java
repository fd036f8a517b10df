/*
 * Keeps a process-wide, insertion-ordered record of module names; the synchronized wrapper lets
 * threads register at the same time, and registering a name again keeps its first position.
 */
package common;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryInfo {
    // Names of the modules loaded so far, in the order they registered.
    public static final Set<String> modules = Collections.synchronizedSet(new LinkedHashSet<>());

    private LibraryInfo() {
    }

    public static void registerModule(String name) {
        modules.add(name);
    }
}
