// Stand-in for the app's backend, which can't be had: the generic form lists.
package com.zennelix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiPredicate;

/**
 * GET {@code .../forms/<form>}: the records of {@code forms/<form>.json}, filtered by the query,
 * sorted, then paged. A record is {"id","lastModifyDate","variables":{...}}; filters look at
 * variables (or the record itself when variables lacks the field).
 */
public final class Forms {
    public static final List<String> BASES = List.of(
            "wlruntime/destination_information/applications/destination_bag/forms/",
            "wlruntime/wltong/applications/destination_bag/forms/");

    /** Query parameter → test of a record against its value; applied when the value is non-empty. */
    private static final Map<String, BiPredicate<JsonObject, String>> FILTERS = new ConcurrentHashMap<>();
    /** Query parameter ("asc"/"desc") → numeric field to sort by. */
    private static final Map<String, String> SORTS = new ConcurrentHashMap<>();

    static {
        filter("name", contains("name", "introduction"));
        filter("keyword", contains("name", "introduction"));
        filter("keyWord", contains("name", "introduction"));
        filter("tagId", equal("tag_id", "tag", "type"));
        filter("tag_id", equal("tag_id", "tag", "type"));
        filter("destination", equal("destination"));
        filter("form_code", equal("form_code"));
        filter("form_model_code", equal("form_code", "form_model_code"));
        filter("hot", equal("hot"));
        filter("type", equal("type"));
        sort("sort_weight", "sort_weight");
    }

    private Forms() {
    }

    /** Adds (or replaces) the filter for a query parameter. */
    public static void filter(String param, BiPredicate<JsonObject, String> test) {
        FILTERS.put(param, test);
    }

    /** Sorts by a numeric field when the query gives {@code param=asc|desc}. */
    public static void sort(String param, String field) {
        SORTS.put(param, field);
    }

    /**
     * Passes when one of the fields equals the value (a list: one of its items or their ids); a
     * comma-separated value (tags picked together, "t1,t2") passes when any one of them does.
     */
    public static BiPredicate<JsonObject, String> equal(String... fields) {
        return (record, value) -> {
            for (String field : fields) {
                for (String one : value.split(",")) {
                    if (matches(field(record, field), one.trim())) {
                        return true;
                    }
                }
            }
            return false;
        };
    }

    /** Passes when one of the fields contains the value, ignoring case. */
    public static BiPredicate<JsonObject, String> contains(String... fields) {
        return (record, value) -> {
            for (String field : fields) {
                JsonElement text = field(record, field);
                if (text != null && text.isJsonPrimitive()
                        && text.getAsString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
            return false;
        };
    }

    static void routes() {
        for (String base : BASES) {
            BackendServer.route("GET", base + "{form}", request -> Page.of(select(request.var("form"), request), request));
            BackendServer.route("GET", base + "{form}/{id}", request -> {
                for (JsonObject record : Data.form(request.var("form"))) {
                    if (request.var("id").equals(string(record.get("id")))) {
                        return record;
                    }
                }
                throw Reply.refuse(404, "内容不存在");
            });
        }
    }

    /** The records of a form that pass the request's filters, in the order it asks for. */
    public static List<JsonObject> select(String form, Request request) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : Data.form(form)) {
            if (FILTERS.entrySet().stream().allMatch(rule ->
                    !request.has(rule.getKey()) || rule.getValue().test(record, request.param(rule.getKey())))) {
                result.add(record);
            }
        }
        SORTS.forEach((param, field) -> {
            String order = request.param(param, "");
            if (order.equalsIgnoreCase("asc") || order.equalsIgnoreCase("desc")) {
                Comparator<JsonObject> byField = Comparator.comparingDouble(record -> number(field(record, field), 0));
                result.sort(order.equalsIgnoreCase("desc") ? byField.reversed() : byField);
            }
        });
        double longitude = request.doubleParam("longitude", 0);
        double latitude = request.doubleParam("latitude", 0);
        if (longitude > 0 && latitude > 0) {
            result.replaceAll(record -> withDistance(record, longitude, latitude));
            result.sort(Comparator.comparingDouble(record -> number(field(record, "distance"), Double.MAX_VALUE)));
        }
        return result;
    }

    /** A copy of the record with variables.distance = km from the given point (when it has a place). */
    private static JsonObject withDistance(JsonObject record, double longitude, double latitude) {
        double lon = number(field(record, "longitude"), 0);
        double lat = number(field(record, "latitude"), 0);
        if (lon == 0 && lat == 0) {
            return record;
        }
        JsonObject copy = record.deepCopy();
        if (!copy.has("variables") || !copy.get("variables").isJsonObject()) {
            copy.add("variables", new JsonObject());
        }
        double km = Math.round(haversineKm(latitude, longitude, lat, lon) * 100) / 100.0;
        copy.getAsJsonObject("variables").addProperty("distance", km);
        return copy;
    }

    static double haversineKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** variables.field, else record.field; null when neither has it. */
    public static JsonElement field(JsonObject record, String field) {
        JsonElement variables = record.get("variables");
        if (variables != null && variables.isJsonObject() && variables.getAsJsonObject().has(field)) {
            return variables.getAsJsonObject().get(field);
        }
        return record.get(field);
    }

    /** A picture field's address: the text, or the first {"url"} of a list (also one kept as JSON text). */
    static String picture(JsonElement pictures) {
        if (pictures != null && pictures.isJsonPrimitive() && pictures.getAsString().startsWith("[")) {
            pictures = JsonParser.parseString(pictures.getAsString());
        }
        if (pictures != null && pictures.isJsonArray()) {
            pictures = pictures.getAsJsonArray().isEmpty() ? null : pictures.getAsJsonArray().get(0).getAsJsonObject().get("url");
        }
        return pictures == null || pictures.isJsonNull() ? "" : pictures.getAsString();
    }

    private static boolean matches(JsonElement element, String value) {
        if (element == null || element.isJsonNull()) {
            return false;
        }
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (matches(item, value)) {
                    return true;
                }
            }
            return false;
        }
        if (element.isJsonObject()) {
            return matches(element.getAsJsonObject().get("id"), value);
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        String text = primitive.getAsString();
        if (primitive.isBoolean()) {
            return text.equalsIgnoreCase(value) || value.equals(primitive.getAsBoolean() ? "1" : "0");
        }
        if (text.startsWith("[")) {            // a list kept as a JSON string
            try {
                return matches(JsonParser.parseString(text), value);
            } catch (RuntimeException e) {
                return false;
            }
        }
        return text.equals(value) || sameNumber(text, value);
    }

    private static boolean sameNumber(String a, String b) {
        try {
            return new BigDecimal(a.trim()).compareTo(new BigDecimal(b.trim())) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static double number(JsonElement element, double fallback) {
        try {
            return element != null && element.isJsonPrimitive() ? Double.parseDouble(element.getAsString()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String string(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /** The records with their distance (km in variables, from Forms) also on the record as text. */
    static List<JsonObject> distanceText(List<JsonObject> records) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : records) {
            JsonElement km = Forms.field(record, "distance");
            if (km != null && km.isJsonPrimitive()) {
                record = record.deepCopy();
                record.addProperty("distance", distanceText(km.getAsDouble()));
            }
            result.add(record);
        }
        return result;
    }

    static String distanceText(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }
}
