// Stand-in for the ntfy push server: GET /<topic1,topic2>/json streams one JSON event a line
// (open, keepalive every 45 s, message); POST or PUT /<topic> publishes its body (optional Title
// header) to that topic's subscribers. Listens on the loopback address only.
package pushserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class PushServer {
    private final HttpServer server;
    private final List<Object[]> subscribers = new CopyOnWriteArrayList<>();

    /** Port from the system property push.port (0 = any free port). */
    public PushServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("push.port", 0)), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "push-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public int subscriberCount() {
        return subscribers.size();
    }

    public void stop() {
        server.stop(0);
    }

    /** Delivers a message to the topic's subscribers and returns the event. */
    public JSONObject publish(String topic, String message, String title) {
        JSONObject event = event("message", topic);
        try {
            event.put("message", message).putOpt("title", title);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Only subscribers connected now get the message; nothing is kept, where ntfy caches
        // messages so a client that reconnects can fetch them with the since parameter.
        for (Object[] subscriber : subscribers) {
            if (((List<?>) subscriber[0]).contains(topic) && !send(subscriber, event)) {
                subscribers.remove(subscriber);
            }
        }
        return event;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        // Query parameters such as since or poll are ignored: every such GET opens a live stream,
        // where ntfy's poll answers cached messages and closes.
        if ("GET".equals(exchange.getRequestMethod()) && path.length == 2 && "json".equals(path[1])) {
            exchange.getResponseHeaders().set("Content-Type", "application/x-ndjson");
            exchange.sendResponseHeaders(200, 0);
            Object[] subscriber = {Arrays.asList(path[0].split(",")), exchange.getResponseBody()};
            if (!send(subscriber, event("open", path[0]))) {
                return;
            }
            subscribers.add(subscriber);
            try {
                do {
                    Thread.sleep(45_000);
                } while (subscribers.contains(subscriber) && send(subscriber, event("keepalive", path[0])));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                subscribers.remove(subscriber);
                exchange.close();
            }
        } else if (("POST".equals(exchange.getRequestMethod()) || "PUT".equals(exchange.getRequestMethod())) && path.length == 1) {
            String message = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Only the Title header sets the title; ntfy also takes X-Title, ti and t.
            byte[] body = publish(path[0], message, exchange.getRequestHeaders().getFirst("Title")).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private static JSONObject event(String type, String topic) {
        try {
            return new JSONObject().put("id", UUID.randomUUID().toString().substring(0, 12))
                    .put("time", System.currentTimeMillis() / 1000).put("event", type).put("topic", topic);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean send(Object[] subscriber, JSONObject event) {
        OutputStream out = (OutputStream) subscriber[1];
        synchronized (out) {
            try {
                out.write((event + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }
}
