// Stand-in for the app's backend, which can't be had: a small real HTTP server on 127.0.0.1.
package com.zennelix.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend the app talks to. {@link #start()} runs one per JVM (per class loader, strictly) on a
 * free 127.0.0.1 port and points the app at it (system property {@code yjyUrl}). Paths are routed
 * by {@link #route}; every answer is the app's envelope {"code","msg","data"}. With the system
 * property {@code backend.log=true} each request is logged in one line to stderr.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<Route> ROUTES = new CopyOnWriteArrayList<>();
    private static final Users USERS = new Users();
    private static BackendServer instance;

    static {
        Users.routes();
        Forms.routes();
        PersonCenter.routes();
        Destinations.routes();
        Home.routes();
        Hotels.routes();
        Places.routes();
        Search.routes();
        Outings.routes();
        LiveTravel.routes();
        Guides.routes();
        route("GET", "images/**", BackendServer::image);
    }

    private final HttpServer http;
    private final ExecutorService workers;
    private final String baseUrl;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        workers = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(workers);
        http.createContext("/", this::exchange);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts the server on a free port, or returns the running one. */
    public static BackendServer start() {
        return start(0);
    }

    /** Starts the server on the port (0: a free one), or returns the running one. */
    public static synchronized BackendServer start(int port) {
        if (instance == null) {
            try {
                instance = new BackendServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("yjyUrl", instance.baseUrl);
        }
        return instance;
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Stops this server; a later {@link #start()} starts a new one (users and data are kept). */
    public void stop() {
        synchronized (BackendServer.class) {
            http.stop(0);
            workers.shutdownNow();
            instance = null;
        }
    }

    /** The users and tokens the server knows. */
    public static Users users() {
        return USERS;
    }

    /**
     * Serves {@code path} for {@code method} ("GET", "POST", ... or "*"). The path is slash-separated
     * segments: a literal, {@code {name}} (any one segment, read by {@link Request#var}), {@code *}
     * (any one segment), or a last {@code **} (the rest, maybe nothing: a prefix; read by
     * {@link Request#rest}). The route with the most literal segments wins; the same method and
     * path registered again replaces the earlier handler.
     */
    public static void route(String method, String path, Handler handler) {
        Route route = new Route(method.toUpperCase(), normalise(path), handler);
        ROUTES.removeIf(old -> old.method.equals(route.method) && old.pattern.equals(route.pattern));
        ROUTES.add(route);
    }

    /** Runs the server alone: {@code java ... BackendServer [port]}. */
    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        System.out.println("data: " + Data.dir());
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        URI uri = exchange.getRequestURI();
        String rawPath = uri.getRawPath();
        if (uri.getScheme() == null && uri.getRawAuthority() != null) {
            rawPath = uri.getRawAuthority() + "/" + rawPath;     // "//wlruntime/x" reads as authority "wlruntime"
        }
        String path = normalise(URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8));
        String query = uri.getRawQuery();
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            Request request = new Request(method, path, query, exchange.getRequestHeaders(), in.readAllBytes());
            reply = answer(request);
        } catch (RuntimeException | Error e) {
            e.printStackTrace();
            reply = Reply.envelope(500, 500, String.valueOf(e), null);
        }
        byte[] body = reply.bytes;
        String type = reply.contentType;
        if (body == null) {
            body = absolute(GSON.toJson(reply.envelope)).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        if (Boolean.getBoolean("backend.log")) {
            System.err.println("[backend] " + method + " " + path + (query == null ? "" : "?" + query)
                    + " -> " + reply.code() + (reply.status != 200 ? " (HTTP " + reply.status + ")" : ""));
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (var out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Reply answer(Request request) {
        Route best = null;
        Map<String, String> vars = null;
        for (Route route : ROUTES) {
            if (!route.method.equals("*") && !route.method.equals(request.method())) {
                continue;
            }
            Map<String, String> found = route.match(request.path());
            if (found != null && (best == null || route.literals > best.literals
                    || (route.literals == best.literals && !route.prefix && best.prefix))) {
                best = route;
                vars = found;
            }
        }
        if (best == null) {
            return Reply.envelope(404, 404, "接口不存在: " + request.method() + " " + request.path(), null);
        }
        request.vars(vars);
        try {
            Object result = best.handler.handle(request);
            return result instanceof Reply ? (Reply) result : Reply.ok(result);
        } catch (Reply.Refused refused) {
            return Reply.fail(refused.code, refused.getMessage());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET images/<file>: a file of the data folder's images/. */
    private static Object image(Request request) throws IOException {
        Path file = Data.file("images/" + request.rest());
        if (file == null || !file.startsWith(Data.dir().resolve("images")) || !Files.isRegularFile(file)) {
            return Reply.envelope(404, 404, "文件不存在", null);
        }
        String type = Files.probeContentType(file);
        return Reply.bytes(type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    /** Data files name their pictures "images/x.png": answers give them as full addresses. */
    private String absolute(String json) {
        return json.replace("\"images/", "\"" + baseUrl + "images/")
                .replace("\\\"images/", "\\\"" + baseUrl + "images/");
    }

    /** "//a//b/" → "a/b" */
    static String normalise(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    private static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Handler handler;
        final boolean prefix;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.segments = pattern.isEmpty() ? new String[0] : pattern.split("/");
            this.handler = handler;
            this.prefix = segments.length > 0 && segments[segments.length - 1].equals("**");
            int count = 0;
            for (String segment : segments) {
                count += segment.equals("*") || segment.equals("**") || segment.startsWith("{") ? 0 : 1;
            }
            this.literals = count;
        }

        /** The captures when the path matches, else null. */
        Map<String, String> match(String path) {
            String[] parts = path.isEmpty() ? new String[0] : path.split("/");
            int fixed = prefix ? segments.length - 1 : segments.length;
            if (prefix ? parts.length < fixed : parts.length != fixed) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < fixed; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    vars.put(segment.substring(1, segment.length() - 1), parts[i]);
                } else if (!segment.equals("*") && !segment.equals(parts[i])) {
                    return null;
                }
            }
            if (prefix) {
                vars.put("**", String.join("/", new ArrayList<>(List.of(parts)).subList(fixed, parts.length)));
            }
            return vars;
        }
    }
}
