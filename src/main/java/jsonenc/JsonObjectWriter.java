/*
 * Streams a value tree to a Writer through the platform JsonWriter, recursing through maps,
 * iterables and encoder results. add returns this, so calls can be chained. finish flushes but
 * does not close the underlying writer.
 */
package jsonenc;

import android.util.JsonWriter;

import encoders.EncodingFailure;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.function.Function;

/**
 * Writes values as JSON: strings, numbers, booleans, maps and iterables directly, anything else
 * through the encoders of its class or the fallback.
 */
public class JsonObjectWriter {
    public final JsonWriter writer;
    private final Map<Class<?>, Function<Object, Object>> objectEncoders;
    private final Map<Class<?>, Function<Object, String>> valueEncoders;
    private final Function<Object, Object> fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonObjectWriter(Writer out, Map<Class<?>, Function<Object, Object>> objectEncoders,
            Map<Class<?>, Function<Object, String>> valueEncoders, Function<Object, Object> fallbackEncoder,
            boolean ignoreNulls) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /**
     * Built-in types are checked first, so an encoder registered for a String, Boolean, Number,
     * Map or Iterable class is never used.
     */
    public JsonObjectWriter add(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // ignoreNulls drops only null map values; nulls inside iterables and a null
                // top-level value are still written. E.g. {a=1, b=null} gives {"a":1} with it and
                // {"a":1,"b":null} without it.
                if (entry.getValue() != null || !ignoreNulls) {
                    // Keys go through String.valueOf, so a null key is written as "null" and a
                    // numeric key as its digits.
                    writer.name(String.valueOf(entry.getKey()));
                    add(entry.getValue());
                }
            }
            writer.endObject();
        } else if (value instanceof Iterable) {
            writer.beginArray();
            for (Object element : (Iterable<?>) value) {
                add(element);
            }
            writer.endArray();
        } else if (valueEncoders.containsKey(value.getClass())) {
            // A value encoder's string is written as a JSON string, never as raw JSON.
            writer.value(valueEncoders.get(value.getClass()).apply(value));
        } else {
            Function<Object, Object> encoder = objectEncoders.getOrDefault(value.getClass(), fallbackEncoder);
            if (encoder == null) {
                throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getName());
            }
            // The encoder's result goes through add again, so it may be a map, list, plain value
            // or another object with an encoder.
            add(encoder.apply(value));
        }
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
