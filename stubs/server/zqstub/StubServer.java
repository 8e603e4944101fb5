/*
 * Stub server: stands in, on this machine, for every outside server the app calls (the app backend,
 * the cloud image API and its colorizer, WeChat's OAuth API and WeChat Pay). JDK only. Start it with
 *   mvn -q test-compile exec:java -Dexec.mainClass=zqstub.StubServer -Dexec.classpathScope=test -Dexec.args=PORT
 * or from a test with StubServer.start(port). This file holds the HTTP plumbing, a small JSON reader and
 * writer, the shared session state (accounts by WeChat openid, tokens) and the request-signature check;
 * each outside service is one module beside it (Backend, ImageApi, WeChatAuth, WeChatPay).
 */
package zqstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class StubServer {

    /** One request as a module sees it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final byte[] body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object. */
        @SuppressWarnings("unchecked")
        public Map<String, Object> json() {
            return (Map<String, Object>) Json.parse(text());
        }

        /** The body as an application/x-www-form-urlencoded form. */
        public Map<String, String> form() {
            return parseForm(text());
        }

        /** A header by its name, in any case. */
        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    /** One answer. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, Object value) {
            return new Response(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        public static Response json(Object value) {
            return json(200, value);
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    /** An app account, keyed by its WeChat openid. */
    public static final class Account {
        public final String openid;
        public final String cuId;
        public String token;
        /** Member until this time (ms); 0 = never a member. */
        public long vipUntil;
        /** Remaining photo-move uses. */
        public int moves;
        public boolean isNew = true;

        Account(String openid, String cuId) {
            this.openid = openid;
            this.cuId = cuId;
        }

        public boolean isVip() {
            return vipUntil > System.currentTimeMillis();
        }
    }

    private final HttpServer server;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    /** Accounts by openid, and the same accounts by their current token. */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, Account> tokens = new ConcurrentHashMap<>();
    /** Every request path served, in order, for tests that check what the app sent. */
    public final List<String> served = java.util.Collections.synchronizedList(new ArrayList<>());
    /** The last JSON or form body received per path. */
    public final Map<String, Map<String, ?>> lastBodies = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::dispatch);
        route("/files/", request -> {
            String id = request.path.substring("/files/".length());
            byte[] data = files.get(id);
            return data == null ? Response.json(404, Map.of("message", "no such file"))
                    : new Response(200, fileTypes.get(id), data);
        });
        Backend.register(this);
        ImageApi.register(this);
        WeChatAuth.register(this);
        WeChatPay.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    /** http://127.0.0.1:PORT, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Serves a request path that starts with prefix (longest prefix wins). */
    public void route(String prefix, Handler handler) {
        routes.put(prefix, handler);
    }

    /** Holds the answers of a route until open is counted down; returns its handler, to route it back. */
    public Handler hold(String prefix, CountDownLatch open) {
        Handler handler = routes.get(prefix);
        routes.put(prefix, request -> {
            open.await();
            return handler.handle(request);
        });
        return handler;
    }

    /** Keeps bytes for the session and answers the URL they are served at. */
    public String publish(byte[] data, String contentType) {
        String id = Long.toString(ids.incrementAndGet());
        files.put(id, data);
        fileTypes.put(id, contentType);
        return baseUrl() + "/files/" + id;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** Finds or creates the account of a WeChat openid. */
    public Account account(String openid) {
        return accounts.computeIfAbsent(openid, id -> new Account(id, Long.toString(nextId())));
    }

    /** Gives the account a fresh token, dropping its old one. */
    public String newToken(Account account) {
        if (account.token != null) {
            tokens.remove(account.token);
        }
        account.token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(account.token, account);
        return account.token;
    }

    /** The account a token belongs to, or null for "login", "" or an unknown token. */
    public Account byToken(Object token) {
        return token == null ? null : tokens.get(token.toString());
    }

    /**
     * The app's request-signature rule (utils.SignUtils): the MD5, in lower-case hex, of every field but
     * sign, in key order, as key=value pairs joined by '&'; fields without a value are left out.
     */
    public static String sign(Map<String, ?> fields) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> e : new TreeMap<>(fields).entrySet()) {
            if (e.getKey().equals("sign") || e.getValue() == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        return md5(text.toString());
    }

    /** True when the body's sign field is what the signing rule gives for the rest of it. */
    public static boolean signed(Map<String, ?> body) {
        Object given = body.get("sign");
        return given != null && given.toString().equals(sign(body));
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Map<String, String> parseForm(String text) {
        Map<String, String> form = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            Request request = new Request(exchange.getRequestMethod(), path,
                    parseForm(exchange.getRequestURI().getRawQuery()), headers, readAll(exchange.getRequestBody()));
            served.add(path);
            Handler handler = null;
            String best = "";
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                if (path.startsWith(e.getKey()) && e.getKey().length() > best.length()) {
                    best = e.getKey();
                    handler = e.getValue();
                }
            }
            if (handler == null) {
                response = Response.json(404, Map.of("code", 404, "message", "no route " + path));
            } else {
                String type = request.header("content-type");
                if (type != null && type.startsWith("application/json") && request.body.length > 0) {
                    lastBodies.put(path, request.json());
                } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    lastBodies.put(path, request.form());
                }
                response = handler.handle(request);
            }
        } catch (Exception e) {
            response = Response.json(500, Map.of("code", 500, "message", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        StubServer stub = start(port);
        System.out.println("stub server on " + stub.baseUrl());
        Thread.currentThread().join();
    }

    /** A small JSON reader and writer: objects are Maps, arrays Lists, integers Long, other numbers Double. */
    public static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        public static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.i != json.s.length()) {
                throw new IllegalArgumentException("trailing text at " + json.i);
            }
            return value;
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private Object value() {
            space();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                while (true) {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    map.put(key, value());
                    space();
                    // Unlike standard JSON, which requires a comma between members, any character
                    // other than '}' here ends a member and the loop goes on, so {"a":1;"b":2}
                    // also parses, as a map of a and b.
                    if (s.charAt(i++) == '}') {
                        return map;
                    }
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    space();
                    // Arrays work the same way as objects: any character other than ']' after an
                    // item is taken as the separator, where standard JSON accepts only a comma.
                    if (s.charAt(i++) == ']') {
                        return list;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            // Unlike standard JSON, a number is any run of the characters + - digits . e E, so
            // "+5" is accepted and becomes the Double 5.0, while the JSON grammar rejects a
            // leading plus.
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String number = s.substring(start, i);
            if (number.isEmpty()) {
                throw new IllegalArgumentException("unexpected '" + c + "' at " + start);
            }
            // An integer outside the long range, such as 99999999999999999999, matches the pattern
            // and makes Long.parseLong throw, although JSON itself puts no limit on integer size.
            return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
        }

        private void expect(char c) {
            if (s.charAt(i++) != c) {
                throw new IllegalArgumentException("expected '" + c + "' at " + (i - 1));
            }
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') {
                    return b.toString();
                }
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        // Unknown escapes such as \x give the bare character here, where standard
                        // JSON allows only a fixed set of escapes and rejects the rest.
                        default: b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
        }

        public static String write(Object value) {
            StringBuilder b = new StringBuilder();
            write(b, value);
            return b.toString();
        }

        private static void write(StringBuilder b, Object value) {
            if (value == null) {
                b.append("null");
            } else if (value instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    write(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (value instanceof Iterable) {
                b.append('[');
                boolean first = true;
                for (Object item : (Iterable<?>) value) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    write(b, item);
                }
                b.append(']');
            } else if (value instanceof Number || value instanceof Boolean) {
                // A Double that is NaN or infinite is written as NaN or Infinity, which standard
                // JSON has no token for.
                b.append(value);
            } else {
                b.append('"');
                for (char c : value.toString().toCharArray()) {
                    switch (c) {
                        case '"': b.append("\\\""); break;
                        case '\\': b.append("\\\\"); break;
                        case '\n': b.append("\\n"); break;
                        case '\r': b.append("\\r"); break;
                        case '\t': b.append("\\t"); break;
                        default:
                            if (c < 0x20) {
                                b.append(String.format("\\u%04x", (int) c));
                            } else {
                                b.append(c);
                            }
                    }
                }
                b.append('"');
            }
        }
    }
}
