package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which is not reachable here: a small HTTP server on this
 * machine that serves the endpoints the app's API interfaces call, keeps their state in memory and
 * serves content from the data files under stubs/server/data. Tests and the start command start
 * it and point the app's "api_base_url" preference at {@link #baseUrl()}.
 */
public final class ReplacementServer {
    /** Answers one request: the parsed query and form fields, or null to answer 404. */
    public interface Route {
        Response handle(Request request) throws IOException;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields;
        public final Map<String, String> headers;
        public final byte[] body;

        Request(String method, String path, Map<String, String> fields, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.fields = fields;
            this.headers = headers;
            this.body = body;
        }
    }

    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    private ReplacementServer(HttpServer http) {
        this.http = http;
    }

    /** Starts a server on a free port of this machine. */
    public static ReplacementServer start() throws IOException {
        return start(0);
    }

    /** Starts a server on the given port of this machine (0: a free one). */
    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer server = new ReplacementServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.createContext("/", server::serve);
        // Requests are answered side by side, as a real server does: a slow answer holds up no other.
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers the route for a method and a path relative to the base URL ("config/launch"). */
    public ReplacementServer route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
        return this;
    }

    /** The route registered for a method and a path, or null. */
    public Route route(String method, String path) {
        return routes.get(method + " " + path);
    }

    /** The app's answer envelope: {"code":0,"msg":"ok","data":data}. */
    public static Response ok(Object data) {
        return envelope(0, "ok", data);
    }

    public static Response envelope(int code, String msg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data instanceof JsonElement ? data : GSON.toJsonTree(data));
        return new Response(200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, String> fields = new LinkedHashMap<>();
            parseFields(exchange.getRequestURI().getRawQuery(), fields);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseFields(new String(body, StandardCharsets.UTF_8), fields);
            }
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            Route route = routes.get(exchange.getRequestMethod() + " " + path);
            Response response = route == null ? null
                    : route.handle(new Request(exchange.getRequestMethod(), path, fields, headers, body));
            if (response == null) {
                response = new Response(404, "text/plain", ("No route " + path).getBytes(StandardCharsets.UTF_8));
            }
            response.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
            exchange.getResponseHeaders().add("Content-Type", response.contentType);
            exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        } finally {
            exchange.close();
        }
    }

    private static void parseFields(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
