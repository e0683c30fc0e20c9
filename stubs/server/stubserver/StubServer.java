package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's servers, which cannot be had: a small HTTP server on 127.0.0.1 at a free
 * port. It keeps its state in memory, seeded from seed.json beside it, and answers each endpoint
 * (by path) in the form the app's Result reads: success, code, msg, data and, for lists, list.
 * Each area of the app registers its endpoints from a class of its own (see AREAS).
 */
public class StubServer {

    /** One endpoint: reads the request, works on the state, returns the answer. */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** Registers the endpoints of one area of the app. */
    public interface Area {
        void register(StubServer server);
    }

    static final Area[] AREAS = {
            new ContentArea(),
            new LoginArea(),
            new CardArea(),
            new CircleArea(),
            new CommonArea(),
            new ChatArea(),
            new ShowArea(),
            new MeetArea(),
            new ColumnArea(),
    };

    public final JSONObject state;
    final Map<String, Endpoint> endpoints = new HashMap<>();
    HttpServer http;
    /** The last request served, as the app sent it (for tests that check what the app sends). */
    public volatile Request last;

    StubServer(JSONObject state) {
        this.state = state;
    }

    /** Starts a server seeded from stubs/server/seed.json on a free port of 127.0.0.1. */
    public static StubServer start() throws Exception {
        String seed = new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()), StandardCharsets.UTF_8);
        StubServer server = new StubServer(JSON.parseObject(seed));
        for (Area area : AREAS) {
            area.register(server);
        }
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Serves path with the endpoint; returns the one it served before (null if none). */
    public Endpoint on(String path, Endpoint endpoint) {
        return endpoints.put(path, endpoint);
    }

    /**
     * The id of the user whose token the user agent's 8th field carries (LoginArea.signedIn); a
     * request without a known token stands for the seed's default user.
     */
    public String user(Request request) {
        JSONObject me = LoginArea.signedIn(this, request);
        return me != null ? me.getString("user_id") : state.getJSONObject("default_user").getString("id");
    }

    /** A collection of the state, made empty when the seed has none. */
    public JSONArray table(String name) {
        if (!state.containsKey(name)) {
            state.put(name, new JSONArray());
        }
        return state.getJSONArray(name);
    }

    void serve(HttpExchange exchange) {
        try {
            Request request = Request.read(exchange);
            last = request;
            Endpoint endpoint = endpoints.get(request.path);
            Object answer;
            int status = 200;
            if (endpoint == null) {
                status = 404;
                answer = fail("404", "no such endpoint: " + request.path);
            } else {
                synchronized (this) {
                    answer = endpoint.handle(request);
                }
            }
            byte[] body = answer instanceof byte[] ? (byte[]) answer
                    : JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            exchange.close();
        }
    }

    public static JSONObject ok(Object data) {
        JSONObject answer = answer(true, "0", "");
        answer.put("data", data);
        return answer;
    }

    public static JSONObject fail(String code, String msg) {
        return answer(false, code, msg);
    }

    static JSONObject answer(boolean success, String code, String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("success", success);
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    /** One page of rows as the adapters ask for it: p from 1, step rows a page (10 unless given). */
    public static JSONObject page(Request request, List<?> rows) {
        int p = Math.max(1, request.intParam("p", 1));
        int step = Math.max(1, request.intParam("step", 10));
        int from = Math.min(rows.size(), (p - 1) * step);
        int to = Math.min(rows.size(), from + step);
        JSONObject answer = ok(null);
        answer.put("list", new JSONArray(new java.util.ArrayList<Object>(rows.subList(from, to))));
        return answer;
    }

    /** A request as the endpoints read it: path, query and form parameters, user agent. */
    public static class Request {
        public String method;
        public String path;
        public String userAgent;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** The file parts of a multipart/form-data body, by part name. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public byte[] body;

        static Request read(HttpExchange exchange) throws Exception {
            Request r = new Request();
            r.method = exchange.getRequestMethod();
            r.path = exchange.getRequestURI().getPath();
            r.userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
            r.parse(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                r.body = out.toByteArray();
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                r.parse(new String(r.body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                r.parseParts(type.substring(type.indexOf("boundary=") + 9));
            }
            return r;
        }

        /** Splits a multipart body: parts with a filename go to files, the others to params. */
        void parseParts(String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote("--" + boundary))) {
                int head = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (head < 0 || name < 0 || name > head) {
                    continue;
                }
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, head).contains("filename=")) {
                    files.put(key, value);
                } else {
                    params.put(key, new String(value, StandardCharsets.UTF_8));
                }
            }
        }

        void parse(String query) throws Exception {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        public String param(String key) {
            return params.get(key);
        }

        public int intParam(String key, int def) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (Exception e) {
                return def;
            }
        }
    }
}
