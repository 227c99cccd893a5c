package com.quatalio.trilateralshop.framework.net;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * A scripted HTTP server on 127.0.0.1 for the network layer tests: each path answers with the
 * status and body set for it, and the last request seen on a path is kept. While it runs, the
 * quatalio.server property points the app's hosts at it.
 */
public class LocalApi implements AutoCloseable {

    /** What the server saw: "METHOD path?query", the form body and the Authorization header. */
    public static class Seen {
        public String line;
        public String body;
        public String authorization;
    }

    private final HttpServer server;
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    private final Map<String, Seen> seen = new ConcurrentHashMap<>();

    public LocalApi() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Seen request = new Seen();
            String query = exchange.getRequestURI().getRawQuery();
            request.line = exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query);
            try (InputStream in = exchange.getRequestBody()) {
                request.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            request.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            seen.put(path, request);
            Object[] answer = answers.getOrDefault(path, new Object[]{404, "not found"});
            byte[] bytes = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders((Integer) answer[0], bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty(AppHostInterceptor.SERVER_PROPERTY,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public void answer(String path, int status, String body) {
        answers.put(path, new Object[]{status, body});
    }

    public Seen seen(String path) {
        return seen.get(path);
    }

    /** Runs the main looper until the condition holds (callbacks arrive there), for at most 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no callback within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Override
    public void close() {
        System.clearProperty(AppHostInterceptor.SERVER_PROPERTY);
        server.stop(0);
    }
}
