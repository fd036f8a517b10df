package registry.store;

import java.util.HashMap;

/**
 * Holds one raw static HashMap, instances, which is created when the class loads.
 */
public abstract class RegistryMap {
    public static final HashMap instances = new HashMap();
}
