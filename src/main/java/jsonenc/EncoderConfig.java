/*
 * Bundles the four settings a JsonObjectWriter takes, so they can be passed around as one value;
 * it only stores them.
 */
package jsonenc;

import java.util.Map;
import java.util.function.Function;

/**
 * How JsonObjectWriter writes objects of other classes: an object encoder turns one into a map,
 * list or plain value, a value encoder into a string; the fallback (may be null) serves classes
 * with neither. With ignoreNulls, null map values are left out.
 */
public class EncoderConfig {
    /**
     * Keys are matched by exact class, because the writer looks encoders up with getClass(); a
     * subclass needs its own entry.
     */
    public final Map<Class<?>, Function<Object, Object>> objectEncoders;
    public final Map<Class<?>, Function<Object, String>> valueEncoders;
    public final Function<Object, Object> fallbackEncoder;
    public final boolean ignoreNulls;

    public EncoderConfig(Map<Class<?>, Function<Object, Object>> objectEncoders,
            Map<Class<?>, Function<Object, String>> valueEncoders, Function<Object, Object> fallbackEncoder,
            boolean ignoreNulls) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }
}
