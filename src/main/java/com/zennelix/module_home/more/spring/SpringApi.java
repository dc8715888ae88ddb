/*
 * Holds the relative request path for the hot spring form data.
 */
package com.zennelix.module_home.more.spring;

public class SpringApi {
    /**
     * 温泉数据
     */
    public static String DataApi = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_hot_spring";
}
