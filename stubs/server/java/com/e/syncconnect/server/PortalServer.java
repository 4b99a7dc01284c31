/*
 * Stand-in for SyncConnect's company portal (and its push endpoint), which can't be had here: a small
 * HTTP server on 127.0.0.1 built on the JDK's com.sun.net.httpserver and Gson. It answers the paths of
 * retrofit/Api.java that the app calls, from an in-memory store loaded from stubs/server/seed.json;
 * what is posted is kept in the store and shows in every later answer that reads it. Each area's paths
 * are in its own *Routes class. Standalone: its main(port) serves until stopped.
 */
package com.e.syncconnect.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class PortalServer {

    /** A route: the answer to one path, as a JSON tree or an object Gson turns into one. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** An answer other than 200: 400 carries the portal's error shape {"data": msg, "success": false}. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static Fail fail(String message) {
        return new Fail(400, message);
    }

    /** An answer that is a file rather than JSON. */
    public static class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One uploaded multipart part. */
    public static class Part {
        public String fileName;
        public String contentType;
        public byte[] bytes;

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** A request: the path's key ("Area/Method"), its path, JSON body, query, multipart parts and caller. */
    public class Req {
        public final String key;
        public final String path;
        public final JsonObject body;
        public final Map<String, String> query;
        public final Map<String, Part> parts;
        final String token;

        Req(String key, String path, JsonObject body, Map<String, String> query, Map<String, Part> parts, String token) {
            this.key = key;
            this.path = path;
            this.body = body;
            this.query = query;
            this.parts = parts;
            this.token = token;
        }

        /** The employee the bearer token was issued for; 401 for an unknown token. */
        public JsonObject me() {
            String userId = token == null ? null : tokens.get(token);
            if (userId == null) throw new Fail(401, "Unauthorized");
            return employee(userId);
        }

        /** Who holds the token: the administrator who asked for a Login/UserById token, else {@link #me()}. */
        public JsonObject holder() {
            String admin = token == null ? null : admins.get(token);
            return admin == null ? me() : employee(admin);
        }

        /** A value from the JSON body, a text part or the query, "" when absent or null. */
        public String str(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            Part p = parts.get(name);
            if (p != null && p.fileName == null) return p.text();
            String q = query.get(name);
            return q == null ? "" : q;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static PortalServer shared;

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** For a token issued by Login/UserById: the administrator who acts through it. */
    final Map<String, String> admins = new HashMap<>();
    private final AtomicInteger busy = new AtomicInteger();
    private final String seedPath;
    /** The store: the seed's collections, changed by what is posted. */
    public JsonObject db;

    public PortalServer(int port, String seedPath) throws IOException {
        this.seedPath = seedPath;
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        AttendanceRoutes.register(this);
        LeaveRoutes.register(this);
        MeetingRoutes.register(this);
        MomRoutes.register(this);
        TicketRoutes.register(this);
        LeadRoutes.register(this);
    }

    /** The server the tests and the start command share, started once on a free port. */
    public static synchronized PortalServer shared() throws IOException {
        if (shared == null) {
            shared = new PortalServer(0, System.getProperty("syncconnect.seed", "stubs/server/seed.json"));
            shared.start();
            String base = shared.base();
            System.setProperty("syncconnect.liveUrl", base + "portal/");
            System.setProperty("syncconnect.fcmUrl", base);
            System.setProperty("syncconnect.portalUrl", base + "SyncConnect/");
            System.setProperty("syncconnect.remoteConfigUrl", base + "RemoteConfig/Fetch");
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        PortalServer server = new PortalServer(port, args.length > 1 ? args[1] : "stubs/server/seed.json");
        server.start();
        System.out.println("[portal] serving http://127.0.0.1:" + server.port() + "/portal/");
    }

    public void start() {
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address it listens on, to which the settings and the links it answers point. */
    public String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Drops everything posted and issued: the store is the seed again. */
    public synchronized void reset() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
        admins.clear();
    }

    public void route(String key, Route route) {
        routes.put(key.toLowerCase(), route);
    }

    /** A collection of the store, made empty when the seed has none. */
    public JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public JsonObject employee(String userId) {
        for (JsonElement e : list("employees")) {
            if (e.getAsJsonObject().get("UserId").getAsString().equals(userId)) return e.getAsJsonObject();
        }
        throw fail("Employee not found");
    }

    /** A new bearer token that answers for the employee. */
    public String issueToken(String userId) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, userId);
        return token;
    }

    public static String otp() {
        return String.format("%04d", RANDOM.nextInt(10000));
    }

    /** The named values of an object, each as text ("" when absent). */
    public static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) out.addProperty(key, text(from, key));
        return out;
    }

    /** The id after the highest of the rows' key values, and at least first. */
    public static int nextId(JsonArray rows, String key, int first) {
        int next = first;
        for (JsonElement e : rows) next = Math.max(next, Integer.parseInt(text(e.getAsJsonObject(), key)) + 1);
        return next;
    }

    public static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    /** The entry of a store collection whose key has the value; 400 when there is none. */
    public JsonObject find(String list, String key, String value) {
        for (JsonObject o : objects(list(list))) {
            if (text(o, key).equals(value)) return o;
        }
        throw fail("Unknown " + key + " " + value);
    }

    /** A successful answer carrying a list: {"success": true, "data": [...]}. */
    public static JsonObject rows(JsonArray data) {
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("data", data);
        return out;
    }

    /** A successful answer with an empty errorMessage, and the list when there is one. */
    public static JsonObject ok(JsonArray data) {
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("errorMessage", "");
        if (data != null) out.add("data", data);
        return out;
    }

    /** Great-circle distance between two fixes, in kilometres. */
    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Requests being answered now. */
    public int busy() {
        return busy.get();
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        int code = 200;
        String answer;
        String contentType = "application/json; charset=utf-8";
        byte[] out = null;
        try {
            String path = ex.getRequestURI().getPath();
            String[] seg = path.replaceAll("^/+|/+$", "").split("/");
            String key = seg.length >= 2 ? seg[seg.length - 2] + "/" + seg[seg.length - 1] : path;
            Route route = routes.get(key.toLowerCase());
            // a file under a folder route, e.g. SyncConnect/PaySlip/<name>
            if (route == null && seg.length > 2) route = routes.get((seg[0] + "/" + seg[1]).toLowerCase());
            if (route == null) throw new Fail(404, "No such path: " + path);
            byte[] raw = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = new JsonObject();
            Map<String, Part> parts = new HashMap<>();
            if (type != null && type.startsWith("multipart/")) {
                parts = multipart(raw, type.substring(type.indexOf("boundary=") + 9));
            } else if (raw.length > 0) {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            Object result;
            synchronized (this) {
                result = route.handle(new Req(key, path.substring(1), body, query(ex.getRequestURI().getRawQuery()), parts, token));
            }
            if (result instanceof Raw) {
                contentType = ((Raw) result).contentType;
                out = ((Raw) result).bytes;
            }
            answer = result instanceof JsonElement ? result.toString() : GSON.toJson(result);
        } catch (Fail f) {
            code = f.code;
            JsonObject error = new JsonObject();
            error.addProperty("data", f.getMessage());
            error.addProperty("success", false);
            answer = error.toString();
        } catch (Exception e) {
            code = 500;
            answer = "{\"data\":\"" + e + "\",\"success\":false}";
            e.printStackTrace();
        }
        if (out == null || code != 200) out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", code == 200 ? contentType : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Splits a multipart/form-data body into its named parts. */
    private static Map<String, Part> multipart(byte[] raw, String boundary) {
        Map<String, Part> parts = new HashMap<>();
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String chunk : body.split("--" + boundary.replace("\"", ""))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = chunk.substring(0, headEnd);
            String content = chunk.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Part part = new Part();
            String name = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            part.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (name != null) parts.put(name, part);
        }
        return parts;
    }

    private static String attribute(String line, String name) {
        int i = line.indexOf(" " + name + "=\"");
        if (i < 0) i = line.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int start = i + name.length() + 3;
        return line.substring(start, line.indexOf('"', start));
    }
}
