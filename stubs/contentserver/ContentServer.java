// Stand-in for the app's content server: serves its catalogue API and files from a data folder, on 127.0.0.1 only.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each catalogue endpoint answers with the file data/&lt;endpoint&gt;/&lt;value&gt;.json, where value is
 * the request parameter named in SELECTORS (query string or form body, GET or POST); "{{base}}" in
 * it becomes this server's address. The review endpoint keeps what it is sent. Any other GET is a
 * file under data, e.g. /Frame/snow/1.webp.
 */
public final class ContentServer {
    public static final String DEFAULT_DATA = "stubs/contentserver/data";
    public static final String SETTINGS = "src/main/assets/remote_config_defaults.json";

    private static final Map<String, String> SELECTORS = Map.ofEntries(
            Map.entry("/api/frame", "package_name"),
            Map.entry("/api/get-all-categories", "package_name"),
            Map.entry("/api/get-components", "id"),
            Map.entry("/api/latest-sticker-store", "package_id"),
            Map.entry("/api/latest-font-store", "package_id"),
            Map.entry("/api/font-file-store", "font_id"),
            Map.entry("/api/latest-background-store", "package_id"),
            Map.entry("/api/latest-theme-store", "package_id"),
            Map.entry("/api/text-theme-file-store", "theme_id"),
            Map.entry("/api/v3/trending_app", "store_id"),
            Map.entry("/api/v3/app-adds", "store_id"));
    private static final String REVIEW = "/api/v3/app-review";
    private static final Pattern SAFE_VALUE = Pattern.compile("[A-Za-z0-9._-]+");

    private static final List<Map<String, String>> reviews = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer server;
    private static ExecutorService executor;
    private static File dataDir;

    private ContentServer() {
    }

    public static synchronized void start(int port) throws IOException {
        start(port, new File(DEFAULT_DATA));
    }

    public static synchronized void start(int port, File data) throws IOException {
        stop();
        dataDir = data.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", ContentServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The port of the "domain" value in the app's remote-config settings file. */
    public static int configuredPort() throws IOException {
        String settings = Files.readString(new File(SETTINGS).toPath());
        Matcher m = Pattern.compile("\"domain\"\\s*:\\s*\"http://127\\.0\\.0\\.1:(\\d+)").matcher(settings);
        if (!m.find()) {
            throw new IOException("no http://127.0.0.1:<port> domain in " + SETTINGS);
        }
        return Integer.parseInt(m.group(1));
    }

    /** The reviews received so far, oldest first. */
    public static List<Map<String, String>> reviews() {
        synchronized (reviews) {
            return new ArrayList<>(reviews);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            // Slashes are merged: a request line "//api/v3/app-adds" parses as authority "api".
            URI uri = exchange.getRequestURI();
            String raw = uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
            String path = raw.replaceAll("/{2,}", "/");
            String method = exchange.getRequestMethod();
            boolean get = method.equals("GET") || method.equals("HEAD");
            if (SELECTORS.containsKey(path) || path.equals(REVIEW)) {
                if (!get && !method.equals("POST")) {
                    send(exchange, 405, "application/json", message("method not allowed"));
                } else if (path.equals(REVIEW)) {
                    review(exchange, params(exchange));
                } else {
                    catalogue(exchange, path, params(exchange));
                }
            } else if (!get) {
                send(exchange, 405, "application/json", message("method not allowed"));
            } else {
                file(exchange, path);
            }
        } finally {
            exchange.close();
        }
    }

    private static void catalogue(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        String name = SELECTORS.get(path);
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            send(exchange, 400, "application/json", message(name + " is required"));
            return;
        }
        File file = new File(dataDir, path.substring(1) + "/" + value + ".json");
        if (!SAFE_VALUE.matcher(value).matches() || !file.isFile()) {
            send(exchange, 404, "application/json", message("nothing for " + name + "=" + value));
            return;
        }
        String body = Files.readString(file.toPath()).replace("{{base}}", base(exchange));
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void review(HttpExchange exchange, Map<String, String> params) throws IOException {
        String rating = params.getOrDefault("rating", "");
        if (params.getOrDefault("app_id", "").isEmpty() || params.getOrDefault("review", "").isEmpty()
                || !rating.matches("[1-5](\\.0)?")) {
            send(exchange, 400, "application/json", message("app_id, rating 1-5 and review are required"));
            return;
        }
        Map<String, String> entry = new LinkedHashMap<>();
        for (String key : new String[]{"app_id", "rating", "device_name", "review", "hint"}) {
            entry.put(key, params.getOrDefault(key, ""));
        }
        reviews.add(entry);
        send(exchange, 200, "application/json", message("review saved"));
    }

    private static void file(HttpExchange exchange, String rawPath) throws IOException {
        String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
        File file = new File(dataDir, path).getCanonicalFile();
        // The API's data files are answered only through their endpoints.
        boolean inside = file.toPath().startsWith(dataDir.toPath()) && !file.toPath().startsWith(new File(dataDir, "api").toPath());
        if (!inside || !file.isFile()) {
            send(exchange, 404, "application/json", message("not found: " + path));
            return;
        }
        send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        decodeForm(exchange.getRequestURI().getRawQuery(), params);
        if (exchange.getRequestMethod().equals("POST")) {
            try (InputStream in = exchange.getRequestBody()) {
                decodeForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
        }
        return params;
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json";
        if (name.endsWith(".webp")) return "image/webp";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".ttf")) return "font/ttf";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static byte[] message(String text) {
        return ("{\"message\":\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        File data = new File(args.length > 1 ? args[1] : DEFAULT_DATA);
        start(port, data);
        System.out.println("Content server on http://127.0.0.1:" + port + " serving " + dataDir);
    }
}
