// Stand-in for the app's backend, which can't be had: hot springs, events, scenic spots and articles.
package com.zennelix.stub.server;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

/**
 * GET {@code .../forms/destination_bag_hot_spring}: the generic form list of {@link Forms} (name,
 * tagId, destination (the region), hot; sorted by distance from the sent longitude/latitude), with
 * each record's distance from there on the record itself as text ("850m", "2.4km").
 * GET {@code .../forms/destination_bag_activity}: the events, filtered as the generic list, then by
 * {@code year} (the year the event starts) and {@code date}: notOver, thisWeek, thisMonth,
 * firstQuarter..fourthQuarter, Jan..Dec (an event counts when its days meet the period; quarters
 * and months are of the sent year, else of this one). An event's dates are kept within a year
 * (year_offset, month, day, days) and given as activity_start_time and activity_time; one that is
 * over can no longer be signed up for (participate_status 0).
 * GET {@code wlruntime/scenicSpot/findList}: the scenic spots of {@code outings/scenic_spots.json}
 * filtered by hot, tag_id, keyword (name or address), destination (city id), hotel_level (as for
 * hotels: a price band on minPrice, else the A level), sorted by sortValue as hotels are (none:
 * nearest the sent latitude/longitude) and paged by page or pageNo.
 * Articles (destination_bag_article) are the generic form list. Labels and banners of these forms
 * come from {@code outings/tags.json} and {@code outings/banners.json}, beside the other screens'.
 */
public final class Outings {
    static final String SPRINGS = "destination_bag_hot_spring";
    static final String EVENTS = "destination_bag_activity";
    static final String SCENIC_SPOTS = "wlruntime/scenicSpot/findList";
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private static final String[] QUARTERS = {"firstQuarter", "secondQuarter", "thirdQuarter", "fourthQuarter"};
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private Outings() {
    }

    static void routes() {
        BackendServer.route("GET", Forms.BASES.get(0) + SPRINGS, request -> Page.of(Forms.distanceText(Forms.select(SPRINGS, request)), request));
        BackendServer.route("GET", Forms.BASES.get(0) + EVENTS, Outings::events);
        BackendServer.route("GET", SCENIC_SPOTS, Outings::scenicSpots);
        Data.form("destination_bag_tag").addAll(Data.records("outings/tags.json"));
        Data.form("destination_bag_banner").addAll(Data.records("outings/banners.json"));
    }

    private static Object events(Request request) {
        LocalDate today = LocalDate.now(ZONE);
        int year = request.intParam("year", today.getYear());
        String date = request.param("date", "");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : Forms.select(EVENTS, request)) {
            JsonObject variables = record.getAsJsonObject("variables");
            LocalDate start = LocalDate.of(today.getYear() + variables.get("year_offset").getAsInt(),
                    variables.get("month").getAsInt(), variables.get("day").getAsInt());
            LocalDate end = start.plusDays(Math.max(1, variables.get("days").getAsInt()) - 1);
            if (request.has("year") && start.getYear() != year) {
                continue;
            }
            if (!date.isEmpty() && !within(date, start, end, year, today)) {
                continue;
            }
            JsonObject event = record.deepCopy();
            JsonObject shown = event.getAsJsonObject("variables");
            shown.addProperty("activity_start_time", start.atStartOfDay(ZONE).toInstant().toEpochMilli());
            shown.addProperty("activity_time", start + " ~ " + end);
            if (end.isBefore(today)) {
                shown.addProperty("participate_status", 0);
            }
            result.add(event);
        }
        return Page.of(result, request);
    }

    /** Whether the days start..end meet the period the date filter names. */
    private static boolean within(String date, LocalDate start, LocalDate end, int year, LocalDate today) {
        LocalDate from;
        LocalDate to;
        int quarter = List.of(QUARTERS).indexOf(date);
        int month = List.of(MONTHS).indexOf(date);
        if (date.equals("notOver")) {
            return !end.isBefore(today);
        } else if (date.equals("thisWeek")) {
            from = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            to = from.plusDays(6);
        } else if (date.equals("thisMonth")) {
            from = today.withDayOfMonth(1);
            to = today.with(TemporalAdjusters.lastDayOfMonth());
        } else if (quarter >= 0) {
            from = LocalDate.of(year, quarter * 3 + 1, 1);
            to = from.plusMonths(3).minusDays(1);
        } else if (month >= 0) {
            from = LocalDate.of(year, month + 1, 1);
            to = from.with(TemporalAdjusters.lastDayOfMonth());
        } else {
            throw Reply.refuse(400, "不支持的时间: " + date);
        }
        return !start.isAfter(to) && !end.isBefore(from);
    }

    private static Object scenicSpots(Request request) {
        double latitude = request.doubleParam("latitude", 0);
        double longitude = request.doubleParam("longitude", 0);
        String keyword = request.param("keyword", "");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject spot : Data.records("outings/scenic_spots.json")) {
            if ((request.has("hot") && !Forms.equal("hot").test(spot, request.param("hot")))
                    || (request.has("tag_id") && !Forms.equal("tagList").test(spot, request.param("tag_id")))
                    || (!keyword.isEmpty() && !Forms.contains("name", "address").test(spot, keyword))
                    || (request.has("destination") && !Forms.equal("destination").test(spot, request.param("destination")))
                    || (request.has("hotel_level") && !Hotels.level(spot, request.param("hotel_level"), "minPrice", "scenicLevel"))) {
                continue;
            }
            if (latitude > 0 && longitude > 0) {
                double km = Forms.haversineKm(latitude, longitude, spot.get("latitude").getAsDouble(), spot.get("longitude").getAsDouble());
                spot.addProperty("km", km);
                spot.addProperty("distance", Forms.distanceText(km));
            }
            result.add(spot);
        }
        if (latitude > 0 && longitude > 0 || request.intParam("sortValue", 1) > 1) {
            Hotels.sort(result, request.intParam("sortValue", 1), "minPrice", "scenicLevel");
        }
        return Page.of(result, request);
    }
}
