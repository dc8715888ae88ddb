// Stand-in for the app's backend, which can't be had: the total search (tabs, suggestions, results, history).
package com.zennelix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Under {@code P = wlruntime/destination_information/applications/destination_bag/}:
 * <ul>
 * <li>GET {@code P+formModelMenu}: the result tabs of {@code search/form_model_menu.json}, one per
 * form ({name, formModelCode, children[{name, formModelCode}]}).</li>
 * <li>GET {@code P+totalSearch?name=}: suggestions, paged: the records of every form of the menu
 * whose name or introduction holds the word, as {id, liveType, modelCode, modelName, name}.</li>
 * <li>GET {@code P+forms/<form>}: the form's list as {@link Forms} serves it; with
 * {@code totalSearch=true} the word ({@code name}) goes into the caller's history, and a record's
 * distance (when the request gives a place) is also given as the record's own "distance". The
 * scenic areas are the scenic spots of {@code outings/scenic_spots.json} and the hotels those of
 * the hotel lists, both kept flat there and given here as form records ({id, variables}).</li>
 * <li>GET {@code P+totalSearch/historyRecord}: the caller's words, newest first, at most
 * {@link #HISTORY_SIZE}, kept per user.</li>
 * <li>DELETE {@code P+totalSearch/historyRecord}: empties them; answers in plain text.</li>
 * </ul>
 */
final class Search {
    static final String BASE = "wlruntime/destination_information/applications/destination_bag/";
    static final int HISTORY_SIZE = 10;
    static final String SCENIC_AREAS = "destination_bag_scenic_area";
    static final String HOTELS = "destination_bag_hotel";
    /** uid → words, newest first. */
    private static final Map<String, LinkedList<String>> HISTORY = new ConcurrentHashMap<>();

    private Search() {
    }

    static void routes() {
        Data.records("outings/scenic_spots.json").forEach(spot ->
                Data.form(SCENIC_AREAS).add(asForm(spot, "resource_pics", "resourcePics", "tagList")));
        BackendServer.route("GET", BASE + "formModelMenu", request -> menu());
        BackendServer.route("GET", BASE + "totalSearch", Search::suggest);
        BackendServer.route("GET", BASE + "forms/{form}", Search::results);
        BackendServer.route("GET", BASE + "totalSearch/historyRecord", request -> {
            LinkedList<String> words = history(request.user().uid);
            synchronized (words) {
                return new ArrayList<>(words);
            }
        });
        BackendServer.route("DELETE", BASE + "totalSearch/historyRecord", request -> {
            LinkedList<String> words = history(request.user().uid);
            synchronized (words) {
                words.clear();
            }
            return Reply.bytes("text/plain; charset=utf-8", "清除成功".getBytes(StandardCharsets.UTF_8));
        });
    }

    private static JsonArray menu() {
        JsonElement menu = Data.read("search/form_model_menu.json");
        if (menu == null) {
            throw Reply.refuse(500, "搜索分类未配置");
        }
        return menu.getAsJsonArray();
    }

    private static Object suggest(Request request) {
        List<JsonObject> found = new ArrayList<>();
        if (request.has("name")) {
            for (JsonElement tab : menu()) {
                JsonArray children = tab.getAsJsonObject().getAsJsonArray("children");
                for (JsonElement form : children == null || children.isEmpty() ? List.of(tab) : children) {
                    String code = form.getAsJsonObject().get("formModelCode").getAsString();
                    String name = form.getAsJsonObject().get("name").getAsString();
                    for (JsonObject record : Forms.select(code, request)) {
                        JsonObject hit = new JsonObject();
                        hit.add("id", record.get("id"));
                        hit.addProperty("liveType", "");
                        hit.addProperty("modelCode", code);
                        hit.addProperty("modelName", name);
                        hit.add("name", Forms.field(record, "name"));
                        if (found.stream().noneMatch(other -> other.equals(hit))) {
                            found.add(hit);
                        }
                    }
                }
            }
        }
        return Page.of(found, request);
    }

    private static Object results(Request request) {
        List<JsonObject> records = Forms.select(request.var("form"), request);
        if (HOTELS.equals(request.var("form"))) {
            records.replaceAll(hotel -> asForm(hotel, "cover_pics", "coverPics", "tagId"));
        }
        if ("true".equals(request.param("totalSearch"))) {
            Users.User user = BackendServer.users().byToken(request.token());
            if (user != null && request.has("name")) {
                LinkedList<String> words = history(user.uid);
                synchronized (words) {
                    words.remove(request.param("name"));
                    words.addFirst(request.param("name"));
                    while (words.size() > HISTORY_SIZE) {
                        words.removeLast();
                    }
                }
            }
            records.replaceAll(record -> {
                JsonElement distance = Forms.field(record, "distance");
                if (distance == null || record.has("distance")) {
                    return record;
                }
                JsonObject copy = record.deepCopy();
                copy.addProperty("distance", distance.getAsString() + "km");
                return copy;
            });
        }
        return Page.of(records, request);
    }

    /** A flat record as a form record: {id, variables} with its fields, its picture and tags as the result rows read them. */
    private static JsonObject asForm(JsonObject flat, String picture, String pictures, String tags) {
        JsonObject variables = flat.has("variables") ? flat.getAsJsonObject("variables").deepCopy() : new JsonObject();
        for (String field : List.of("name", "introduction", "address", "destination", "hot", "longitude", "latitude")) {
            if (flat.has(field)) {
                variables.add(field, flat.get(field));
            }
        }
        variables.addProperty(picture, Forms.picture(flat.get(pictures)));
        variables.add("tag_id", flat.get(tags));
        JsonObject record = new JsonObject();
        record.add("id", flat.get("id"));
        record.add("variables", variables);
        return record;
    }

    private static LinkedList<String> history(String uid) {
        return HISTORY.computeIfAbsent(uid, key -> new LinkedList<>());
    }
}
