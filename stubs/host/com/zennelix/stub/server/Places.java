// Stand-in for the app's backend, which can't be had: cultural venues, play, shopping and sports places.
package com.zennelix.stub.server;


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
            BackendServer.route("GET", Forms.BASES.get(0) + form, request -> Page.of(Forms.distanceText(Forms.select(form, request)), request));
        }
        Data.form("destination_bag_tag").addAll(Data.records("places/tags.json"));
        Data.form("destination_bag_banner").addAll(Data.records("places/banners.json"));
    }
}
