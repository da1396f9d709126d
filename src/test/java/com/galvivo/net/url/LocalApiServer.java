package com.galvivo.net.url;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A server on this machine that UrlManager points the app at (through galvivo.api.host): every
 * request gets status and answer, and its method, path with query, and body are kept in requests.
 */
public final class LocalApiServer {
    public volatile int status = 200;
    public volatile String answer = "";
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LocalApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        System.setProperty(UrlManager.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        UrlManager.getInstance().init();
    }

    /** The last request, or null before the first. */
    public String lastRequest() {
        return requests.isEmpty() ? null : requests.get(requests.size() - 1);
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(UrlManager.HOST_PROPERTY);
        UrlManager.getInstance().setHost(null);
    }
}
