// Stand-in for the app's backend, which can't be had: hotels, and the distance on restaurants.
package com.zennelix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET {@code wlruntime/hotel/destination_bag/destination_bag_hotel/recommend} and {@code .../pager}:
 * the hotels of {@code forms/destination_bag_hotel.json}, flat records as these endpoints give them,
 * with {@code distance} ("1.2km") from the sent latitude/longitude. Both filter by {@code tag_id}
 * (comma list: any of them); recommend keeps the recommended ones, nearest first. The pager also
 * filters by {@code keyword} (name or address), {@code destination} (city id), {@code hotel_level}
 * (a price band as the list offers it, "¥150以下" / "¥150-200", else the star level) and sorts by
 * {@code sortValue}: 1 nearest, 2 cheapest, 3 dearest, 4 most stars (none: nearest).
 * GET {@code .../forms/destination_bag_restaurant}: the generic form list (see {@link Forms}),
 * with each record's distance also given as text on the record, where the app reads it.
 */
public final class Hotels {
    static final String HOTEL = "wlruntime/hotel/destination_bag/destination_bag_hotel/";
    private static final Pattern BAND = Pattern.compile("(\\d+)(?:-(\\d+)|以下)");

    private Hotels() {
    }

    static void routes() {
        BackendServer.route("GET", HOTEL + "recommend", request -> Page.of(hotels(request, true), request));
        BackendServer.route("GET", HOTEL + "pager", request -> Page.of(hotels(request, false), request));
        BackendServer.route("GET", Forms.BASES.get(0) + "destination_bag_restaurant", request -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject record : Forms.select("destination_bag_restaurant", request)) {
                JsonElement km = Forms.field(record, "distance");
                JsonObject copy = record.deepCopy();
                copy.addProperty("distance", km != null && km.isJsonPrimitive() ? km.getAsString() + "km" : "");
                list.add(copy);
            }
            return Page.of(list, request);
        });
    }

    private static List<JsonObject> hotels(Request request, boolean recommended) {
        double latitude = request.doubleParam("latitude", 0);
        double longitude = request.doubleParam("longitude", 0);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject hotel : Data.form("destination_bag_hotel")) {
            if ((recommended && !hotel.get("recommend").getAsBoolean())
                    || (request.has("tag_id") && !Forms.equal("tagId").test(hotel, request.param("tag_id")))
                    || (!recommended && !passes(hotel, request))) {
                continue;
            }
            JsonObject copy = hotel.deepCopy();
            double km = Forms.haversineKm(latitude, longitude, hotel.get("latitude").getAsDouble(), hotel.get("longitude").getAsDouble());
            copy.addProperty("km", km);
            copy.addProperty("distance", latitude == 0 && longitude == 0 ? "" : String.format(Locale.ROOT, "%.1fkm", km));
            result.add(copy);
        }
        sort(result, recommended ? 1 : request.intParam("sortValue", 1), "proposedPrice", "hotelLevel");
        result.forEach(hotel -> hotel.remove("km"));
        return result;
    }

    /** sortValue: 1 nearest (by "km"), 2 cheapest, 3 dearest, 4 highest level ("5" or "5A"). */
    static void sort(List<JsonObject> list, int sortValue, String priceField, String levelField) {
        Comparator<JsonObject> nearest = Comparator.comparingDouble(record -> record.get("km").getAsDouble());
        Comparator<JsonObject> price = Comparator.comparingInt(record -> record.get(priceField).getAsInt());
        Comparator<JsonObject> stars = Comparator.comparing(record -> record.get(levelField).getAsString());
        switch (sortValue) {
            case 2 -> list.sort(price);
            case 3 -> list.sort(price.reversed());
            case 4 -> list.sort(stars.reversed());
            default -> list.sort(nearest);
        }
    }

    /** The pager's filters other than the tag. */
    private static boolean passes(JsonObject hotel, Request request) {
        if (request.has("keyword") && !Forms.contains("name", "address").test(hotel, request.param("keyword"))) {
            return false;
        }
        if (request.has("destination") && !Forms.equal("destination").test(hotel, request.param("destination"))) {
            return false;
        }
        return !request.has("hotel_level") || level(hotel, request.param("hotel_level"), "proposedPrice", "hotelLevel");
    }

    /** hotel_level: a price band as the hotel list offers it ("¥150以下" / "¥150-200"), else the level. */
    static boolean level(JsonObject record, String level, String priceField, String levelField) {
        Matcher band = BAND.matcher(level);
        int price = record.get(priceField).getAsInt();
        if (band.find()) {
            int low = band.group(2) == null ? 0 : Integer.parseInt(band.group(1));
            int high = Integer.parseInt(band.group(2) == null ? band.group(1) : band.group(2));
            return price >= low && price <= high;
        }
        return Forms.equal(levelField).test(record, level);
    }
}
