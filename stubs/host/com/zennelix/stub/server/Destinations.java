// Stand-in for the app's backend, which can't be had: the destination page of a city.
package com.zennelix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * GET {@code .../forms/destination_bag_destination_page?destination=<city id>}: the page record of
 * {@code forms/destination_bag_destination_page.json} for that city; a listed city without one gets
 * a page made from its own records: its picture as the background, its scenic spots, hotels,
 * routes and guides as the tabs (a section with none is closed). An unknown city is refused.
 */
public final class Destinations {
    static final String FORM = "destination_bag_destination_page";
    static final String CITIES = "destination_bag_destination";

    private Destinations() {
    }

    static void routes() {
        BackendServer.route("GET", Forms.BASES.get(0) + FORM, Destinations::page);
    }

    private static Object page(Request request) {
        String city = request.param("destination", "");
        if (city.isEmpty()) {
            throw Reply.refuse(400, "缺少目的地");
        }
        for (JsonObject record : Data.form(FORM)) {
            if (city.equals(record.get("destination").getAsString())) {
                return record;
            }
        }
        for (JsonObject record : Data.form(CITIES)) {
            if (city.equals(record.get("id").getAsString())) {
                return made(record);
            }
        }
        throw Reply.refuse(404, "目的地不存在");
    }

    /** The page of a city from its own records, in the shape of the written pages. */
    private static JsonObject made(JsonObject city) {
        String id = city.get("id").getAsString();
        String name = Forms.field(city, "name").getAsString();
        JsonObject background = new JsonObject();
        background.addProperty("id", id);
        background.addProperty("name", name);
        background.addProperty("url", Forms.picture(Forms.field(city, "cover_pics")));
        JsonObject page = new JsonObject();
        page.add("homeBackground", section("首页背景", List.of(background)));
        page.getAsJsonObject("homeBackground").addProperty("type", "img");
        page.add("iconNavigation", section(null, List.of()));
        page.add("banner", section(null, List.of()));
        page.add("recommendScenic", section("推荐景区", entries(Data.records("outings/scenic_spots.json"), id, "resourcePics")));
        page.add("recommendHotel", section("推荐酒店", entries(Data.form("destination_bag_hotel"), id, "coverPics")));
        page.add("line", section("旅游线路", entries(Data.form("destination_bag_destination_route"), id, "pics")));
        page.add("playStrategy", section("玩法攻略", entries(Data.form("destination_bag_guideline"), id, "cover_pics")));
        page.add("calendar", section("日历", List.of()));
        JsonObject record = new JsonObject();
        record.addProperty("id", "");
        record.addProperty("destination", id);
        record.addProperty("name", name);
        record.add("destinationPage", page);
        return record;
    }

    /** The city's records (destination = its id) as the entries of a section, with their picture. */
    private static List<JsonObject> entries(List<JsonObject> records, String city, String picture) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject record : records) {
            if (Forms.equal("destination").test(record, city)) {
                String url = Forms.picture(Forms.field(record, picture));
                JsonObject entry = new JsonObject();
                entry.add("id", record.get("id"));
                entry.add("name", Forms.field(record, "name"));
                entry.add("showName", Forms.field(record, "name"));
                entry.addProperty("iconUrl", url);
                entry.addProperty("icon", url);
                entry.add("documentId", record.get("id"));
                entry.addProperty("forwardType", "");
                entries.add(entry);
            }
        }
        return entries;
    }

    /** A section, open when it has entries. */
    private static JsonObject section(String name, List<JsonObject> config) {
        JsonObject section = new JsonObject();
        if (name != null) {
            section.addProperty("name", name);
        }
        section.addProperty("open", !config.isEmpty());
        JsonArray entries = new JsonArray();
        config.forEach(entries::add);
        section.add("config", entries);
        return section;
    }
}
