/*
 * Holds the relative endpoint path used by the city list request.
 */
package com.zennelix.module_home.sixteen;

public class CityApi {
    public static String SixTeenCtiyApi = "wlruntime/destination_information/" +
            "applications/destination_bag/forms/destination_bag_destination";
}
