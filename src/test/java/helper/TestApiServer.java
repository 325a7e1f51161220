/*
 * Serves canned HTTP answers from a static map shared by every test in the JVM, so ConfigTask can
 * be pointed at a local server through the api.host property.
 */
package helper;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One local API server for the whole test JVM (ApiFactory keeps its first Retrofit per name, so the
 * host must not change between tests). start() runs it once and points api.host at it; respond()
 * sets what a path ("/api/config", "/api/enc") answers; unset paths answer 404.
 */
public final class TestApiServer {
    /**
     * Maps a path to {status, body}. It is concurrent because the server thread reads it while
     * test threads write it. A later respond for the same path replaces the earlier answer, and
     * that answer stays for later tests.
     */
    private static final Map<String, Object[]> RESPONSES = new ConcurrentHashMap<>();
    private static String host;

    private TestApiServer() {
    }

    /**
     * Synchronized together with the null check, so two callers cannot start two servers.
     */
    public static synchronized String start() throws IOException {
        if (host == null) {
            // Port 0 lets the system pick a free port, which is read back after start to build
            // host.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                // Only the path is matched, so any query string is ignored.
                Object[] r = RESPONSES.getOrDefault(exchange.getRequestURI().getPath(), new Object[]{404, ""});
                byte[] body = ((String) r[1]).getBytes(StandardCharsets.UTF_8);
                // For HttpServer, -1 means no body, whereas 0 would mean a chunked body. So an
                // empty answer such as the default 404 is sent with -1.
                exchange.sendResponseHeaders((Integer) r[0], body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        // Set on every call, not only the first, so a property cleared between tests is set again
        // to the same host.
        System.setProperty("api.host", host);
        return host;
    }

    public static void respond(String path, int status, String body) {
        RESPONSES.put(path, new Object[]{status, body});
    }
}
