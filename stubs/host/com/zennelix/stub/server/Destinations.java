// Stand-in for the app's backend, which can't be had: the destination page of a city.
package com.zennelix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * GET {@code .../forms/destination_bag_destination_page?destination=<city id>}: the page record of
 * {@code forms/destination_bag_destination_page.json} for that city; a known city without one gets
 * a page whose sections are all closed and empty, an unknown city is refused.
 */
public final class Destinations {
    static final String FORM = "destination_bag_destination_page";
    static final String CITIES = "destination_bag_destination";
    private static final String[] SECTIONS = {"recommendScenic", "recommendHotel", "line", "playStrategy", "calendar"};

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
                return empty(city, Forms.field(record, "name").getAsString());
            }
        }
        throw Reply.refuse(404, "目的地不存在");
    }

    /** A page with every section closed and empty. */
    private static JsonObject empty(String city, String name) {
        JsonObject page = new JsonObject();
        page.add("homeBackground", section());
        page.getAsJsonObject("homeBackground").addProperty("type", "img");
        page.add("iconNavigation", section());
        page.add("banner", section());
        for (String key : SECTIONS) {
            page.add(key, section());
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", "");
        record.addProperty("destination", city);
        record.addProperty("name", name);
        record.add("destinationPage", page);
        return record;
    }

    private static JsonObject section() {
        JsonObject section = new JsonObject();
        section.addProperty("open", false);
        section.add("config", new JsonArray());
        return section;
    }
}
