/*
 * One static string: the relative path for activity and event data.
 */
package com.zennelix.module_home.hot;

public class HotApi {
    /**
     * 活动赛事
     */
    public static String DataApi = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_activity";
}
