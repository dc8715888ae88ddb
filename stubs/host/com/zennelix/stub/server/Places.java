// Stand-in for the app's backend, which can't be had: cultural venues, play, shopping and sports places.
package com.zennelix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * GET {@code .../forms/<form>} for the forms below: the generic form list of {@link Forms} (name,
 * tagId, destination (the region), hot; sorted by distance from the sent longitude/latitude), with
 * each record's distance from there given on the record itself as text ("850m", "2.4km"), where
 * these screens read it. Their labels (destination_bag_tag) and banners (destination_bag_banner)
 * come from {@code places/tags.json} and {@code places/banners.json}, beside the other screens'.
 */
public final class Places {
    static final List<String> FORMS = List.of("destination_bag_cultural_venues", "destination_bag_fun",
            "destination_bag_shopping", "destination_bag_stadium");

    private Places() {
    }

    static void routes() {
        for (String form : FORMS) {
            BackendServer.route("GET", Forms.BASES.get(0) + form, request -> Page.of(withDistance(Forms.select(form, request)), request));
        }
        Data.form("destination_bag_tag").addAll(records("places/tags.json"));
        Data.form("destination_bag_banner").addAll(records("places/banners.json"));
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
