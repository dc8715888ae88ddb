/*
 * Holds one public, non-final static relative path string, DataApi.
 */
package com.zennelix.module_home.resturant;

public class RestaurantApi {
    public static String DataApi = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_restaurant";
}
