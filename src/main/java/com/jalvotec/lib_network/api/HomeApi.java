/*
 * Relative endpoint paths with no leading slash, meant to follow a base address when a request is
 * built. Most of them name a destination_bag form under the destination_information application,
 * one per content type such as routes, scenic areas, rural tourism, news, venues, fun, shopping,
 * stadiums and guides. The banner and tag lists use the same form naming but sit under the wltong
 * application, while SCENIC_SPOT_API_2 points at a separate findList endpoint.
 */
package com.jalvotec.lib_network.api;

public class HomeApi {
    //路线
    public static final String ROUTE_API = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_destination_route";
    //景区
    public static final String SCENIC_SPOT_API = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_scenic_area";
    //景区new
    public static final String SCENIC_SPOT_API_2 = "wlruntime/scenicSpot/findList";
    //乡村
    public static final String VILLAGE_API = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism";

    //新闻
    public static final String NEWS_API = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_article";
    //文化场馆
    public static final String CULTURAL_API = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_cultural_venues";
    //玩乐
    public static final String PLAY_PLACE_API = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun";
    //购物
    public static final String SHOPPING_PLACE_API = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping";
    //运动
    public static final String SPORT_PLACE_API = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium";
    //旅游攻略
    public static final String STRATEGY_API = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline";

    //Banner
    public static final String BANNER_LIST_API = "wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner";
    //标签列表
    public static final String LABEL_LIST_API = "wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag";

}
