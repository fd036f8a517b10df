/*
 * A decoded call: a method name plus arguments, which may be any decoded value.
 */
package messaging;

import java.util.Map;

public class ChannelCall {
    public final String method;
    public final Object arguments;

    public ChannelCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument of a map of arguments; null when there are none. */
    public Object argument(String key) {
        // Arguments that are not a Map throw ClassCastException here.
        return arguments == null ? null : ((Map) arguments).get(key);
    }
}
