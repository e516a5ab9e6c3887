// Stand-in for the app's real REST server, used by tests and the launcher. A small in-memory server on
// the JDK's HttpServer, seeded from seed.json, that answers every endpoint the app calls with the
// {status_code, message, error, code, data} envelope. This file holds the HTTP plumbing and the public API.
package standin.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Start with {@link #start(int)}, point the app's base URL at {@link #url()}, stop with {@link #stop()}.
 * All state lives in memory; requests are handled one at a time (dispatch is synchronized).
 */
public final class StandInServer {
    /** Model classes use camelCase fields; on the wire they are snake_case like the app's keys. */
    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).disableHtmlEscaping().create();
    private static final Gson ENVELOPE = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    final Catalogue catalogue;
    final Accounts accounts;
    final Orders orders;

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer: a redirect, an HTML page or an image. */
    record Raw(int status, String contentType, byte[] body, String location) {
        static Raw redirect(String location) {
            return new Raw(302, null, new byte[0], location);
        }

        static Raw html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1>" + body + "</body></html>";
            return new Raw(200, "text/html; charset=utf-8", page.getBytes(UTF_8), null);
        }
    }

    /** An app-level error: sent as HTTP 200 with status_code, message and code. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One request: method, normalised path, query (first value of a repeated key wins), headers, body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> responseHeaders = new LinkedHashMap<>();
        final Headers headers;
        final JsonObject body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            List<String> segments = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) segments.add(decode(s));
            }
            path = String.join("/", segments);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (pair.isEmpty()) continue;
                    query.putIfAbsent(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            headers = ex.getRequestHeaders();
            String text = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
            JsonElement parsed;
            try {
                parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            } catch (JsonParseException e) {
                throw new ApiError(400, 400, "The request body is not valid JSON.");
            }
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        boolean matches(String spec) {
            String[] mp = spec.split(" ", 2);
            if (!mp[0].equals(method)) return false;
            String[] want = mp[1].split("/"), have = path.split("/");
            if (want.length != have.length) return false;
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < want.length; i++) {
                if (want[i].startsWith("{")) found.put(want[i].substring(1, want[i].length() - 1), have[i]);
                else if (!want[i].equals(have[i])) return false;
            }
            params.clear();
            params.putAll(found);
            return true;
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        int qInt(String key, int fallback) {
            try {
                return Integer.parseInt(q(key));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        String p(String key) {
            return params.get(key);
        }

        /** The first of the given headers that is present and not empty. */
        String header(String... names) {
            for (String n : names) {
                String v = headers.getFirst(n);
                if (v != null && !v.trim().isEmpty()) return v.trim();
            }
            return null;
        }

        /** The body's value under key when it is a non-empty primitive, as a string. */
        String b(String key) {
            return str(body, key);
        }
    }

    private StandInServer(int port) throws IOException {
        JsonObject seed;
        try (Reader in = new InputStreamReader(StandInServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        catalogue = new Catalogue(this, seed);
        accounts = new Accounts(this, seed);
        orders = new Orders(this, seed);
        route("GET img/{name}", r -> new Raw(200, "image/png", PIXEL, null));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Stand-in server could not start", e);
        }
    }

    /** Base URL with trailing slash, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Links "e-mailed" to this address (confirmation and password-reset links), oldest first. */
    public synchronized List<String> outbox(String email) {
        return accounts.outbox(email);
    }

    /** Lifetime of newly issued access tokens in ms (default one hour); 0 or less makes them expire at once. */
    public synchronized void setAccessTokenLifetime(long millis) {
        accounts.accessLifetime = millis;
    }

    /** The Steam account id the Steam start page signs in as (a query "steamid" on the start page overrides it). */
    public synchronized void setSteamId(String steamId) {
        accounts.steamId = steamId;
    }

    /** The PIN "sent by SMS" for a pending mobile-billing order, or null. */
    public synchronized String pin(String transactionId) {
        return orders.pin(transactionId);
    }

    /** Settles a pending order from outside the app, as a store counter or payment page would. */
    public synchronized boolean settle(String transactionId, boolean paid) {
        return orders.settle(transactionId, paid);
    }

    /** Messages received through contact-us, as their form_data JSON. */
    public synchronized List<String> contactMessages() {
        return catalogue.contactMessages();
    }

    /** The push token registered (auth/fcm-token) for a device, or null. */
    public synchronized String fcmToken(String deviceUuid) {
        return accounts.fcmToken(deviceUuid);
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server listening on " + server.url());
    }

    void route(String spec, Route handler) {
        routes.put(spec, handler);
    }

    private Object dispatch(Req r) throws Exception {
        for (boolean literal : new boolean[] {true, false}) { // "user/points" wins over "user/{id}"
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                if (e.getKey().contains("{") != literal && r.matches(e.getKey())) return e.getValue().handle(r);
            }
        }
        throw new ApiError(404, 404, "No such endpoint: " + r.method + " /" + r.path);
    }

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        Req r = null;
        try {
            r = new Req(ex);
            synchronized (this) {
                out = dispatch(r);
            }
        } catch (ApiError e) {
            out = e;
        } catch (Exception e) {
            out = new ApiError(500, 500, "Server error: " + e);
        }
        try {
            if (r != null) r.responseHeaders.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            if (out instanceof Raw raw) {
                if (raw.location() != null) ex.getResponseHeaders().add("Location", raw.location());
                if (raw.contentType() != null) ex.getResponseHeaders().add("Content-Type", raw.contentType());
                ex.sendResponseHeaders(raw.status(), raw.body().length == 0 ? -1 : raw.body().length);
                if (raw.body().length > 0) ex.getResponseBody().write(raw.body());
                return;
            }
            ApiError error = out instanceof ApiError e ? e : null;
            JsonObject env = new JsonObject();
            env.addProperty("status_code", error == null ? 200 : error.status);
            env.addProperty("message", error == null ? "Success" : error.getMessage());
            env.addProperty("error", error != null);
            env.addProperty("code", error == null ? 200 : error.code);
            env.add("data", error != null || out == null ? JsonNull.INSTANCE : GSON.toJsonTree(out));
            byte[] bytes = ENVELOPE.toJson(env).replace("{base}", url()).getBytes(UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
        } finally {
            ex.close();
        }
    }

    // ---- small helpers shared by the parts ----

    static String decode(String s) {
        return URLDecoder.decode(s, UTF_8);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && !e.getAsString().trim().isEmpty() ? e.getAsString().trim() : null;
    }

    /** A copy without the seed's internal keys (those starting with "_"). */
    static JsonObject clean(JsonObject o) {
        JsonObject copy = new JsonObject();
        o.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> copy.add(e.getKey(), e.getValue().deepCopy()));
        return copy;
    }

    static JsonArray array(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(item instanceof JsonElement e ? e : GSON.toJsonTree(item));
        return a;
    }

    /** One page (1-based, page 0 counts as 1) of a list; past the end an ApiError with the given codes. */
    static <T> List<T> page(List<T> all, Req r, int emptyCode, String emptyMessage, int endCode, String endMessage) {
        int limit = Math.max(1, Math.min(100, r.qInt("limit", 20)));
        int from = (Math.max(1, r.qInt("page", 1)) - 1) * limit;
        if (all.isEmpty()) throw new ApiError(404, emptyCode, emptyMessage);
        if (from >= all.size()) throw new ApiError(404, endCode, endMessage);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    static String now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }

    static String randomString(int length, String alphabet) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    static String hex(int chars) {
        return randomString(chars, "0123456789abcdef");
    }

    static boolean isEmail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }
}
