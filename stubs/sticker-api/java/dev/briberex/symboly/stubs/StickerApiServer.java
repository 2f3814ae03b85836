/* Stand-in for the sticker web API (emoji.gg) and its image host: a local HTTP server. */
package dev.briberex.symboly.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the sticker web API (emoji.gg) and its image host (cdn3.emoji.gg): an HTTP server
 * on 127.0.0.1, on a free port, that answers GET /api?request=categories, /api/ (and /api),
 * /api/packs and /emojis/FILE from its data files, read from the class path folder sticker-api/.
 * It records the requests it gets; tests may swap a data file or make it answer an error status.
 */
public final class StickerApiServer implements Closeable {
    private final HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private final Map<String, byte[]> replaced = new ConcurrentHashMap<>();
    private volatile int status = 200;

    public StickerApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
    }

    /** Starts answering on a background thread; returns the base URL, e.g. http://127.0.0.1:PORT. */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests received so far, oldest first, as path or path?query. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Serves content in place of the data file name (e.g. "packs.json"); null serves the file again. */
    public void replace(String name, String content) {
        if (content == null) replaced.remove(name);
        else replaced.put(name, content.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers every request with this status, without a body; 200 serves the data again. */
    public void setStatus(int code) {
        status = code;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String query = uri.getRawQuery();
        synchronized (this) {
            requests.add(query == null ? path : path + "?" + query);
        }
        String file = path.startsWith("/emojis/") ? "emojis/" + path.substring("/emojis/".length())
                : path.equals("/api") && "request=categories".equals(query) ? "categories.json"
                : path.equals("/api") || path.equals("/api/") ? "stickers.json"
                : path.equals("/api/packs") ? "packs.json"
                : null;
        byte[] body = file == null || file.contains("..") ? null : read(file);
        int code = status != 200 ? status : body == null ? 404 : 200;
        exchange.getResponseHeaders().set("Content-Type", file != null && file.endsWith(".png") ? "image/png" : "application/json");
        if (code != 200) {
            exchange.sendResponseHeaders(code, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private byte[] read(String file) throws IOException {
        byte[] swapped = replaced.get(file);
        if (swapped != null) return swapped;
        try (InputStream in = StickerApiServer.class.getResourceAsStream("/sticker-api/" + file)) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
