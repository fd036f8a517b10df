/*
 * Turns method calls into UTF-8 JSON bytes and back, and plugs them into a BinaryMessenger.
 * setHandler decodes each incoming message into a ChannelCall and answers through a ChannelResult.
 * invokeMethod encodes a call and decodes the reply envelope for the caller. The static helpers
 * are the codec: encode and decodeJson move between bytes and org.json values, and toJava turns
 * those into plain maps and lists.
 */
package messaging;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import plugin.ChannelResult;

/**
 * A named method channel over a BinaryMessenger, with the JSON method codec: a call is
 * {"method": m, "args": a}; a success reply [value]; an error reply [code, message, details];
 * the empty reply means not implemented.
 */
public class MessageChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MessageChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(CallHandler handler) {
        // A null handler clears the channel's handler instead of installing a wrapper.
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            ChannelCall call = decodeCall(message);
            ChannelResult result = new ChannelResult(reply);
            // A RuntimeException thrown by the handler becomes an error reply with the code
            // "error" and the exception's message.
            try {
                handler.onMethodCall(call, result);
            } catch (RuntimeException e) {
                result.error("error", e.getMessage(), null);
            }
        });
    }

    public void invokeMethod(String method, Object arguments, CallResult callback) {
        // Without a callback the message is sent with no reply handler, so no reply is delivered.
        messenger.send(name, encodeCall(method, arguments), callback == null ? null : reply -> decodeReply(reply, callback));
    }

    public static ByteBuffer encodeCall(String method, Object arguments) {
        try {
            // wrap turns maps and collections into org.json values and null into JSONObject.NULL;
            // any JSONException is rethrown as IllegalArgumentException.
            return encode(new JSONObject().put("method", method).put("args", JSONObject.wrap(arguments)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static ChannelCall decodeCall(ByteBuffer message) {
        JSONObject call = (JSONObject) decodeJson(message);
        // A missing method name decodes as null; a message that is not a JSON object throws
        // ClassCastException.
        return new ChannelCall(call.optString("method", null), toJava(call.opt("args")));
    }

    public static ByteBuffer encodeSuccess(Object result) {
        return encode(new JSONArray().put(JSONObject.wrap(result)));
    }

    public static ByteBuffer encodeError(String errorCode, String errorMessage, Object errorDetails) {
        return encode(new JSONArray().put(errorCode).put(JSONObject.wrap(errorMessage)).put(JSONObject.wrap(errorDetails)));
    }

    /** Hands a reply envelope to the callback; the empty reply is notImplemented. */
    public static void decodeReply(ByteBuffer reply, CallResult callback) {
        if (reply == null) {
            callback.notImplemented();
            return;
        }
        // [42] gives success(42), and ["E", "msg", null] gives error("E", "msg", null); any size
        // other than 1 is read as [code, message, details].
        List envelope = (List) toJava(decodeJson(reply));
        if (envelope.size() == 1) {
            callback.success(envelope.get(0));
        } else {
            callback.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
        }
    }

    public static ByteBuffer encode(Object json) {
        return ByteBuffer.wrap(String.valueOf(json).getBytes(StandardCharsets.UTF_8));
    }

    /** The message's JSON value as org.json gives it (JSONObject, JSONArray, String, ...); null when empty. */
    public static Object decodeJson(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // duplicate and rewind read the whole buffer from 0 to its limit without moving the
        // caller's position.
        ByteBuffer buffer = message.duplicate();
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        try {
            return new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    /** JSON object → Map, array → List, JSONObject.NULL → null. */
    public static Object toJava(Object json) {
        // Recurses into nested values; LinkedHashMap keeps the keys in the order the JSONObject
        // iterates them.
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.opt(i)));
            }
            return list;
        }
        return json;
    }
}
