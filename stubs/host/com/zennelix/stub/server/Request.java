// Stand-in for the app's backend, which can't be had: one incoming request.
package com.zennelix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as handlers see it: method, normalised path (no leading, trailing or doubled slash),
 * query parameters, body parameters (a JSON object, or a url-encoded form turned into one: the
 * app sends "Content-Type: application/json" on form posts too), path captures and the token.
 */
public final class Request {
    private final String method;
    private final String path;
    private final String rawQuery;
    private final Map<String, List<String>> query;
    private final Headers headers;
    private final byte[] rawBody;
    private final JsonElement json;
    private Map<String, String> vars = Map.of();

    Request(String method, String path, String rawQuery, Headers headers, byte[] rawBody) {
        this.method = method;
        this.path = path;
        this.rawQuery = rawQuery == null ? "" : rawQuery;
        this.query = decodeForm(this.rawQuery);
        this.headers = headers;
        this.rawBody = rawBody;
        this.json = parseBody(rawBody, header("Content-Type"));
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    public String rawQuery() {
        return rawQuery;
    }

    /** All query parameters, each with its values in order. */
    public Map<String, List<String>> query() {
        return Collections.unmodifiableMap(query);
    }

    /** A query parameter, else a body parameter; null when neither has it. */
    public String param(String name) {
        List<String> values = query.get(name);
        if (values != null && !values.isEmpty()) {
            return values.get(0);
        }
        JsonElement value = body().get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public String param(String name, String fallback) {
        String value = param(name);
        return value == null ? fallback : value;
    }

    /** True when the parameter is given and not empty. */
    public boolean has(String name) {
        String value = param(name);
        return value != null && !value.isEmpty();
    }

    public int intParam(String name, int fallback) {
        try {
            return has(name) ? (int) Double.parseDouble(param(name).trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public double doubleParam(String name, double fallback) {
        try {
            return has(name) ? Double.parseDouble(param(name).trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The body as a JSON object (form fields as strings); empty when there is none. */
    public JsonObject body() {
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The body as parsed JSON (an array, say); JsonNull when it is no JSON. */
    public JsonElement json() {
        return json;
    }

    /** The body as sent (multipart uploads, for instance). */
    public byte[] rawBody() {
        return rawBody;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The caller's token (header X-Auth0-Token), "" for none. */
    public String token() {
        String token = header("X-Auth0-Token");
        return token == null ? "" : token.trim();
    }

    /** The signed-in caller; refuses with code 401 when the token is unknown or expired. */
    public Users.User user() {
        return BackendServer.users().require(token());
    }

    /** A path capture: {@code {name}} of the route's pattern, or "**" for the rest after a prefix. */
    public String var(String name) {
        return vars.get(name);
    }

    /** What a prefix route ({@code .../**}) left over, "" when nothing. */
    public String rest() {
        return vars.getOrDefault("**", "");
    }

    void vars(Map<String, String> vars) {
        this.vars = vars;
    }

    private static JsonElement parseBody(byte[] raw, String contentType) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty() || (contentType != null && contentType.startsWith("multipart/"))) {
            return JsonNull.INSTANCE;
        }
        if (text.startsWith("{") || text.startsWith("[")) {
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException e) {
                return JsonNull.INSTANCE;
            }
        }
        JsonObject form = new JsonObject();
        decodeForm(text).forEach((key, values) -> form.addProperty(key, values.get(0)));
        return form;
    }

    static Map<String, List<String>> decodeForm(String text) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            result.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return result;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}
