/*
 * Stand-in back end (test code): the app's real farm and mall servers and Alibaba OSS can't be had, so this small
 * in-process HTTP server on 127.0.0.1 answers the app's trades from an in-memory state loaded from
 * standin/seed.json. Farm API at FARM_PATH, mall API at MALL_PATH, OSS PUT/GET,
 * placeholder images at /standin/<name>, a small update file at /apk/<name>.apk.
 *
 * OSS: the OSS Android SDK 2.9.5 can't upload to an IP endpoint (it then sets a null Host header, and under Robolectric
 * every name that resolves counts as an IP). So uploadImages hands out the endpoint http://OSS_HOST:<port>, a name
 * that doesn't resolve, and useForApp() routes that name to this server through the JVM's ProxySelector; the SDK
 * then PUTs /<key> with that Host (an endpoint bound to BUCKET). Other requests may use /<bucket>/<key>.
 */
package app.khl.gdktxtech.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    public static final String FARM_PATH = "/adoption-merchant-server/inter/api";
    public static final String MALL_PATH = "/index/index";
    /** The OSS bucket that uploadImages hands out. */
    public static final String BUCKET = "khcome-farm";
    /** The OSS endpoint's host name; useForApp() routes it here. */
    public static final String OSS_HOST = "oss.standin.test";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern DAY = Pattern.compile("@D([+-]?\\d+)(.*)");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The port of the last server of this JVM: Constants reads the URLs once, so a new server tries it first. */
    private static int lastPort;

    private final HttpServer http;
    private final ExecutorService pool;
    private final int port;
    private final String url;
    private final Map<String, byte[]> oss = new HashMap<>();
    final Set<String> ossTokens = new HashSet<>();
    private Route route;
    private JsonObject state;
    private FarmApi farm;
    private MallApi mall;

    private StandInServer() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        HttpServer h = null;
        try {
            h = lastPort != 0 ? HttpServer.create(new InetSocketAddress(loopback, lastPort), 0) : null;
        } catch (IOException taken) {
            h = null;
        }
        http = h != null ? h : HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        port = http.getAddress().getPort();
        lastPort = port;
        url = "http://127.0.0.1:" + port;
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        reset();
        http.start();
    }

    /** Starts a server with fresh seed state. */
    public static StandInServer start() {
        try {
            return new StandInServer();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** Drops every change, login, code and uploaded object, and loads the seed again. */
    public synchronized void reset() {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("standin/seed.json can't be read", e);
        }
        expand(state);
        oss.clear();
        ossTokens.clear();
        farm = new FarmApi(this, state.getAsJsonObject("farm"));
        mall = new MallApi(state.getAsJsonObject("mall"));
    }

    public void stop() {
        synchronized (ProxySelector.class) {
            if (route != null && ProxySelector.getDefault() == route) {
                ProxySelector.setDefault(route.next);
            }
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** Points the app at this server (system properties read by Constants) and routes OSS_HOST here. */
    public void useForApp() {
        System.setProperty("khcome.farm.url", farmUrl());
        System.setProperty("khcome.mall.url", mallUrl());
        synchronized (ProxySelector.class) {
            // A route installed from another test sandbox is another class of the same name; it serves as well.
            ProxySelector current = ProxySelector.getDefault();
            if (current == null || !current.getClass().getName().equals(Route.class.getName())) {
                route = new Route(current);
                ProxySelector.setDefault(route);
            }
        }
    }

    /** Sends requests for OSS_HOST to this server as an HTTP proxy; everything else goes as before. */
    private static final class Route extends ProxySelector {
        final ProxySelector next;

        Route(ProxySelector next) {
            this.next = next;
        }

        /** To the stand-in on the endpoint's port: each test sandbox has its own server, and one route serves all. */
        @Override
        public List<Proxy> select(URI uri) {
            if (OSS_HOST.equalsIgnoreCase(uri.getHost())) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", uri.getPort())));
            }
            return next != null ? next.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
            if (next != null && !OSS_HOST.equalsIgnoreCase(uri.getHost())) {
                next.connectFailed(uri, address, e);
            }
        }
    }

    public String url() {
        return url;
    }

    public String farmUrl() {
        return url + FARM_PATH;
    }

    public String mallUrl() {
        return url + MALL_PATH;
    }

    /** The endpoint uploadImages hands out. */
    public String ossEndpoint() {
        return "http://" + OSS_HOST + ":" + port;
    }

    /** The bytes stored by an OSS PUT, or null. */
    public synchronized byte[] ossObject(String bucket, String key) {
        return oss.get(bucket + "/" + key);
    }

    /** The stored OSS objects as "bucket/key" names. */
    public synchronized Set<String> ossObjects() {
        return new HashSet<>(oss.keySet());
    }

    /** The last farm SMS code sent to a mobile number, or null. */
    public synchronized String farmSmsCode(String mobileNo) {
        return farm.smsCode(mobileNo);
    }

    /** The last mall SMS code sent to a mobile number, or null. */
    public synchronized String mallSmsCode(String mobile) {
        return mall.smsCode(mobile);
    }

    /** A copy of one record, e.g. record("farm", "enjoys", "enjoyNo", "1001000001"); null if there is none. */
    public synchronized JsonObject record(String side, String list, String key, String value) {
        JsonObject o = find(state.getAsJsonObject(side).getAsJsonArray(list), key, value);
        return o == null ? null : o.deepCopy();
    }

    /** Empties one list of records, e.g. clear("farm", "enjoys"), for a screen's empty state. */
    public synchronized void clear(String side, String list) {
        JsonArray records = state.getAsJsonObject(side).getAsJsonArray(list);
        while (records.size() > 0) {
            records.remove(0);
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            boolean get = "GET".equals(method);
            if (path.equals(FARM_PATH) || path.equals(MALL_PATH)) {
                if (!"POST".equals(method)) {
                    send(ex, 405, "text/plain", new byte[0]);
                    return;
                }
                String body = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
                String answer;
                synchronized (this) {
                    answer = path.equals(FARM_PATH) ? farm.answer(body) : mall.answer(form(body, ex.getRequestURI().getRawQuery()));
                }
                send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/standin/") && get) {
                InputStream in = path.contains("..") ? null : StandInServer.class.getResourceAsStream(path);
                send(ex, in == null ? 404 : 200, "image/png", in == null ? new byte[0] : read(in));
            } else if (path.startsWith("/apk/") && path.endsWith(".apk") && get) {
                send(ex, 200, "application/vnd.android.package-archive", "stand-in update package".getBytes(StandardCharsets.UTF_8));
            } else {
                oss(ex, method, path);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** PUT/GET /key for the host OSS_HOST (bound to BUCKET, the SDK's request), else /bucket/key. */
    private void oss(HttpExchange ex, String method, String path) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        boolean bound = host != null && host.toLowerCase().startsWith(OSS_HOST) || OSS_HOST.equals(ex.getRequestURI().getHost());
        int slash = bound ? 0 : path.indexOf('/', 1);
        String bucket = bound ? BUCKET : slash > 0 ? path.substring(1, slash) : "";
        String key = slash >= 0 ? path.substring(slash + 1) : "";
        byte[] data = read(ex.getRequestBody());
        String error = null;
        synchronized (this) {
            if (!BUCKET.equals(bucket) || key.isEmpty()) {
                error = "NoSuchBucket";
            } else if (!"PUT".equals(method)) {
                data = oss.get(bucket + "/" + key);
                error = data == null || !"GET".equals(method) ? "NoSuchKey" : null;
            } else if (ossTokens.contains(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
                oss.put(bucket + "/" + key, data);
            } else {
                error = "InvalidAccessKeyId";
            }
        }
        if (error != null) {
            send(ex, error.startsWith("No") ? 404 : 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<Error><Code>" + error + "</Code><RequestId>" + token(12) + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8));
        } else if ("PUT".equals(method)) {
            ex.getResponseHeaders().set("ETag", "\"" + hex(digest(data)).toUpperCase() + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", token(12));
            ex.sendResponseHeaders(200, -1);
        } else {
            send(ex, 200, key.endsWith(".png") ? "image/png" : "image/jpeg", data);
        }
    }

    /** The form field json of the body, else of the query. */
    private static String form(String body, String query) {
        for (String part : (body + "&" + query).split("&")) {
            if (part.startsWith("json=") && part.length() > 5) {
                try {
                    return URLDecoder.decode(part.substring(5), "UTF-8");
                } catch (IOException e) {
                    return "";
                }
            }
        }
        return "";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = s.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Seed strings "@D-3 10:00:00" become dates relative to today, "@img/x.png" this server's placeholder image. */
    private JsonElement expand(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(expand(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, expand(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DAY.matcher(e.getAsString());
            if (m.matches()) {
                return new JsonPrimitive(LocalDate.now().plusDays(Integer.parseInt(m.group(1))) + m.group(2));
            }
            if (e.getAsString().startsWith("@img/")) {
                return new JsonPrimitive(url + "/standin/" + e.getAsString().substring(5));
            }
        }
        return e;
    }

    // ---- helpers for the two APIs ----

    /** A refused trade: the code is the farm respCode or the mall q.s. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key, int otherwise) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? otherwise : (int) Double.parseDouble(s);
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static List<JsonObject> all(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An object of key, value pairs; null values are left out. */
    static JsonObject json(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
            }
        }
        return o;
    }

    static JsonArray array(Object... items) {
        return GSON.toJsonTree(items).getAsJsonArray();
    }

    /** A copy without the stand-in's own fields (names starting with "_"). */
    static JsonObject pub(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return out;
    }

    /** Copies every field of from into into. */
    static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
        return into;
    }

    /** Copies the named fields that src has. */
    static JsonObject pick(JsonObject out, JsonObject src, String keys) {
        for (String k : keys.split(",")) {
            if (src.has(k)) {
                out.add(k, src.get(k).deepCopy());
            }
        }
        return out;
    }

    /** Rows index (from 1) of the given size. */
    static JsonArray page(List<JsonObject> rows, int index, int size) {
        JsonArray page = new JsonArray();
        for (int i = (Math.max(1, index) - 1) * size; i < Math.min(rows.size(), Math.max(1, index) * size); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static boolean isMd5(String s) {
        return s != null && s.matches("[0-9a-fA-F]{32}");
    }

    static String md5(String s) {
        return hex(digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    static String code6() {
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    private static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
