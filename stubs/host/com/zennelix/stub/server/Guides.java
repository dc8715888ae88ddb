// Stand-in for the app's backend, which can't be had: guides, routes and rural tourism.
package com.zennelix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * GET {@code .../forms/destination_bag_guideline} (guides), {@code destination_bag_destination_route}
 * (routes with the names of their scenic spots) and {@code destination_bag_rural_tourism}
 * (villages, each in a city: destination): the generic form list of {@link Forms} (name, tagId,
 * destination, hot; sorted by distance from the sent longitude/latitude), routes and villages with
 * their distance from there on the record itself as text ("850m", "2.4km"), where these screens
 * read it. Labels and banners of these forms come from {@code guides/tags.json} and
 * {@code guides/banners.json}; the cities are the generic destination_bag_destination list.
 */
public final class Guides {
    static final List<String> WITH_DISTANCE = List.of("destination_bag_destination_route", "destination_bag_rural_tourism");

    private Guides() {
    }

    static void routes() {
        for (String form : WITH_DISTANCE) {
            BackendServer.route("GET", Forms.BASES.get(0) + form, request -> Page.of(withDistance(Forms.select(form, request)), request));
        }
        Data.form("destination_bag_tag").addAll(records("guides/tags.json"));
        Data.form("destination_bag_banner").addAll(records("guides/banners.json"));
    }

    private static List<JsonObject> withDistance(List<JsonObject> records) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : records) {
            JsonElement km = Forms.field(record, "distance");
            if (km != null && km.isJsonPrimitive()) {
                record = record.deepCopy();
                double value = km.getAsDouble();
                record.addProperty("distance", value < 1 ? Math.round(value * 1000) + "m" : String.format("%.1fkm", value));
            }
            result.add(record);
        }
        return result;
    }

    private static List<JsonObject> records(String file) {
        List<JsonObject> records = new ArrayList<>();
        JsonElement json = Data.read(file);
        if (json != null) {
            json.getAsJsonArray().forEach(record -> records.add(record.getAsJsonObject()));
        }
        return records;
    }
}
