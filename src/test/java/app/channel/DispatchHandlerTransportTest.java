/*
 * Tests DispatchHandler's transport against a real HttpServer bound to loopback. The server is
 * started before each test and stopped after it. The transport encodes a BatchRequest to JSON,
 * gzips it and posts it with the key as the X-Goog-Api-Key header. It then reads the status, the
 * Location header and the gzipped JSON reply back into a BackendResponse. The /ok handler records
 * the header and the decompressed body in received, so tests can check exactly what went over the
 * wire. The /moved and /busy routes return bare status codes, and the last test checks that attach
 * hands a completer to a BackgroundWorker.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cct.TransportBackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import encoding.EncoderHolder;

import futures.FutureCompleter;

import holders.ValueTriple;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jsonenc.EncoderConfig;

import loading.BackendResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payload.BatchRequest;

@RunWith(RobolectricTestRunner.class)
public class DispatchHandlerTransportTest {
    private HttpServer server;
    private final List<String> received = new ArrayList<>();
    /**
     * The encoder config knows only BatchRequest, which it turns into a map whose "logRequest"
     * entry holds the batch's logRequests. Any other object inside the batch has no encoder, which
     * the 400 case relies on.
     */
    private final DispatchHandler transport = new DispatchHandler(0, new TransportBackend(new EncoderHolder(
            new EncoderConfig(Map.of(BatchRequest.class, b -> Map.of("logRequest", ((BatchRequest) b).logRequests)),
                    Map.of(), null, true)), 5000));

    @Before
    public void startServer() throws IOException {
        // Port 0 makes the system pick a free port, so url() reads the real one back from
        // server.getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            received.add(exchange.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            // The body is read through GZIPInputStream, so a request that was not gzipped would
            // make this handler throw instead of recording anything.
            received.add(new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // A length of 0 sends a chunked body of unknown length. Closing the GZIPOutputStream
            // in the try block writes the gzip trailer and ends the response.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                // The wait time is sent as a JSON string and next to an unrelated field, so the
                // test shows it is parsed from a string and that extra fields are ignored.
                out.write("{\"other\":[1],\"nextRequestWaitMillis\":\"12345\"}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", url("/ok").toString());
            reply(exchange, 302);
        });
        server.createContext("/busy", exchange -> reply(exchange, 503));
        server.start();
    }

    /**
     * Reads the request body before replying. A length of -1 sends the status with no response
     * body at all.
     */
    private static void reply(HttpExchange exchange, int code) throws IOException {
        exchange.getRequestBody().readAllBytes();
        exchange.sendResponseHeaders(code, -1);
        exchange.close();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private URL url(String path) throws IOException {
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
    }

    private static BatchRequest batch(Object logRequest) {
        return new BatchRequest(List.of(logRequest));
    }

    @Test
    public void batchIsPostedAsGzipJsonAndWaitTimeReturned() throws IOException {
        BackendResponse response = transport.sendRequest(new ValueTriple(url("/ok"), batch(Map.of("event", "open")), "key-1"));
        assertEquals(200, response.code);
        assertNull(response.redirectUrl);
        assertEquals(12345L, response.nextRequestWaitMillis);
        // received holds only the API key and the decompressed body, in that order. The batch's
        // single map is wrapped in a list under "logRequest".
        assertEquals(List.of("key-1", "{\"logRequest\":[{\"event\":\"open\"}]}"), received);
    }

    @Test
    public void redirectAndOtherCodes() throws IOException {
        // The 302 is not followed: the response keeps code 302 and exposes the Location target as
        // redirectUrl. A null key is accepted.
        BackendResponse moved = transport.sendRequest(new ValueTriple(url("/moved"), batch("e"), null));
        assertEquals(302, moved.code);
        assertEquals(url("/ok"), moved.redirectUrl);
        BackendResponse busy = transport.sendRequest(new ValueTriple(url("/busy"), batch("e"), null));
        assertEquals(503, busy.code);
        assertNull(busy.redirectUrl);
        // With no reply body, nextRequestWaitMillis stays at 0.
        assertEquals(0L, busy.nextRequestWaitMillis);
    }

    @Test
    public void refusedConnectionGives500AndUnencodableBatch400() throws IOException {
        int closedPort;
        // Binds a free loopback port and closes the socket at once, so nothing listens on
        // closedPort when the request is sent.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        URL refused = new URL("http://127.0.0.1:" + closedPort + "/ok");
        assertEquals(500, transport.sendRequest(new ValueTriple(refused, batch("e"), null)).code);
        // new Object() has no encoder, so encoding fails and gives 400 before any request is made;
        // received staying empty shows neither call reached the server.
        assertEquals(400, transport.sendRequest(new ValueTriple(url("/ok"), batch(new Object()), null)).code);
        assertEquals(List.of(), received);
    }

    @Test
    public void attachHandsCompleterToWorker() {
        BackgroundWorker worker = new BackgroundWorker();
        FutureCompleter completer = new FutureCompleter();
        // attach answers null and stores the same completer instance in the worker's completer
        // field.
        assertNull(new DispatchHandler(0, worker).attach(completer));
        assertSame(completer, worker.completer);
    }
}
