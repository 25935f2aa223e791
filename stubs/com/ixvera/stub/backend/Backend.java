// Part of the stand-in for the app's REST server (see Backend): Backend.
package com.ixvera.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's REST server (BaseRequestApi.URL_HOST): a local HTTP server on a free port
 * of this machine, run in-process. Each path in {@link Endpoints} maps to one generic operation of
 * {@link Ops} on a named collection of the in-memory {@link Store}, seeded from seed.json. Answers
 * are the app's envelope: {"code":1 (success) or another code, "msg", "time", "data"}.
 * {@link #start()} also points the app at it (system properties api.host and chat.host), and the
 * video cloud's upload callback (vod.callback).
 */
public class Backend {

    /** The header that carries the account's token (CommonConfig.getHeaders()). */
    public static final String TOKEN_HEADER = "user-token";

    private static Backend running;

    public final Store store = new Store();
    private final Map<String, Op> table = Endpoints.table();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer server;

    /** One generic operation: gives the answer's data, or throws {@link Refused}. */
    public interface Op {
        Object run(Call call);
    }

    /** A refused request: its code and msg go back with no data. */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A body sent as is (a page or an uploaded file) instead of the JSON envelope. */
    public static class Raw {
        final byte[] bytes;
        final String type;

        public Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** One request: its path, params (a String, or a List for key[]), files and account. */
    public static class Call {
        public final Backend backend;
        public final String path;
        public final Map<String, Object> params;
        public final List<Object[]> files;
        public final Map<String, Object> user;

        Call(Backend backend, String path, Map<String, Object> params, List<Object[]> files, Map<String, Object> user) {
            this.backend = backend;
            this.path = path;
            this.params = params;
            this.files = files;
            this.user = user;
        }

        /** The param's value (a list joined with commas), or null when absent or empty. */
        public String param(String name) {
            Object value = params.get(name);
            if (value instanceof List) {
                value = String.join(",", (List<String>) value);
            }
            return value == null || value.toString().isEmpty() ? null : value.toString();
        }

        public String required(String name) {
            String value = param(name);
            if (value == null) {
                throw new Refused(0, "缺少参数 " + name);
            }
            return value;
        }

        /** The logged-in account; code -201 (log in again) when the token is missing or unknown. */
        public Map<String, Object> account() {
            if (user == null) {
                throw new Refused(-201, "请先登录");
            }
            return user;
        }
    }

    public static synchronized Backend start() {
        if (running == null) {
            Backend backend = new Backend();
            backend.store.seed();
            backend.listen();
            LiveSocket.start(backend);
            running = backend;
            System.setProperty("api.host", backend.url());
            System.setProperty("vod.callback", backend.url() + VideoPublishOps.CALLBACK);
            System.setProperty("chat.host", backend.url());
        }
        return running;
    }

    /** Back to the seed data. */
    public void reset() {
        store.seed();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The last verification code sent to this mobile (the SMS a user would get), or null. */
    public String sentCode(String mobile) {
        Map<String, Object> code = store.first("codes", r -> mobile.equals(r.get("mobile")));
        return code == null ? null : (String) code.get("code");
    }

    private void listen() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::handle);
        server.setExecutor(null);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        Object answer;
        try {
            Map<String, Object> params = new LinkedHashMap<>();
            List<Object[]> files = new ArrayList<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), params, files);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String token = exchange.getRequestHeaders().getFirst(TOKEN_HEADER);
            Map<String, Object> user = token == null || token.isEmpty() ? null
                    : store.first("users", r -> token.equals(r.get("user_token")));
            Op op = table.get(path);
            if (op == null && path.startsWith(Ops.UPLOADS)) {
                op = Ops.file();
            }
            if (op == null) {
                status = 404;
                answer = envelope(404, "no such endpoint: " + path, null);
            } else {
                Object data = op.run(new Call(this, path, params, files, user));
                answer = data instanceof Raw ? data : envelope(1, "操作成功", data);
            }
        } catch (Refused e) {
            answer = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            answer = envelope(500, String.valueOf(e), null);
        }
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw(gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        if (raw.bytes == null) {
            status = 404;
        }
        byte[] bytes = raw.bytes == null ? new byte[0] : raw.bytes;
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        envelope.put("data", data);
        return envelope;
    }

    /** Form or query text into params; key[]=v pairs gather into a list under key. */
    static void parseForm(String text, Map<String, Object> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            put(params, key, value);
        }
    }

    @SuppressWarnings("unchecked")
    static void put(Map<String, Object> params, String key, String value) {
        if (key.endsWith("[]")) {
            ((List<String>) params.computeIfAbsent(key.substring(0, key.length() - 2), k -> new ArrayList<String>())).add(value);
        } else {
            params.put(key, value);
        }
    }

    /** multipart/form-data: text parts into params, file parts into files as {name, filename, bytes}. */
    static class Multipart {
        static void parse(byte[] body, String boundary, Map<String, Object> params, List<Object[]> files) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = attribute(head, "name");
                String filename = attribute(head, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (filename != null) {
                    files.add(new Object[]{name, filename, bytes});
                } else if (name != null) {
                    put(params, name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static String attribute(String head, String name) {
            int at = head.indexOf(" " + name + "=\"");
            if (at < 0) {
                at = head.indexOf(";" + name + "=\"");
            }
            if (at < 0) {
                return null;
            }
            int start = at + name.length() + 3;
            return head.substring(start, head.indexOf('"', start));
        }
    }
}
