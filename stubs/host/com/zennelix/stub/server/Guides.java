// Stand-in for the app's backend, which can't be had: guides, routes and rural tourism.
package com.zennelix.stub.server;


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
            BackendServer.route("GET", Forms.BASES.get(0) + form, request -> Page.of(Forms.distanceText(Forms.select(form, request)), request));
        }
        Data.form("destination_bag_tag").addAll(Data.records("guides/tags.json"));
        Data.form("destination_bag_banner").addAll(Data.records("guides/banners.json"));
    }
}
