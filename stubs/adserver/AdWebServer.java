// Stand-in for the ad network's HTTP peers: the image CDN (GET /img/<name>.png answers a plain
// placeholder PNG), the tracker endpoints (GET /track/<kind>?r=<request id>, recorded; can be told
// to fail the next N calls with 500) and the advertiser's web page (GET /app/<package>).
// Listens on the loopback address only.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class AdWebServer {
    private final HttpServer server;
    /** Every tracker call, as "<kind> <query>", failed ones too. */
    public final List<String> trackerHits = new CopyOnWriteArrayList<>();
    private final AtomicInteger failures = new AtomicInteger();

    public AdWebServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "ad-web-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/img/", exchange -> {
            // Every image path gets the same generated checkerboard, whatever file it names:
            // 160×90 when the path contains landscape, 90×160 otherwise.
            boolean landscape = exchange.getRequestURI().getPath().contains("landscape");
            send(exchange, 200, "image/png", png(landscape ? 160 : 90, landscape ? 90 : 160));
        });
        server.createContext("/track/", exchange -> {
            trackerHits.add(exchange.getRequestURI().getPath().substring(7) + " " + exchange.getRequestURI().getQuery());
            // Tracker calls are only recorded; after failNext(n) the next n calls answer 500, then
            // the count stays at zero.
            boolean fail = failures.getAndUpdate(n -> Math.max(0, n - 1)) > 0;
            send(exchange, fail ? 500 : 200, "text/plain", (fail ? "failed" : "ok").getBytes(StandardCharsets.UTF_8));
        });
        // The advertiser page is just the package name in an HTML body.
        server.createContext("/app/", exchange -> send(exchange, 200, "text/html",
                ("<html><body>" + exchange.getRequestURI().getPath().substring(5) + "</body></html>").getBytes(StandardCharsets.UTF_8)));
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The next n tracker calls answer 500. */
    public void failNext(int n) {
        failures.set(n);
    }

    public void stop() {
        server.stop(0);
    }

    private static byte[] png(int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, (x / 10 + y / 10) % 2 == 0 ? Color.ORANGE.getRGB() : Color.DARK_GRAY.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
