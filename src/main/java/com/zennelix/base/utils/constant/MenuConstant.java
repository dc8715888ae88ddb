/*
 * Holds the string keys that name menu entries: the more entry, the quick-function buttons, and
 * the destination dynamic-map categories. Each is a public static final String constant, so its
 * value is inlined into code that uses it, and a changed value only reaches that code once it is
 * recompiled. The string values, not the field names, are what a comparison sees.
 */
package com.zennelix.base.utils.constant;

/***
 * 用来定义menu的常量
 *
 */
public class MenuConstant {
    // more
    public static final String MENU_More = "entry_more";
    //功能快捷按钮
    public static final String MENU_playStrategy = "playStrategy"; //玩法攻略
    /**
     * Values in this group carry no shared prefix, unlike most keys in the destination group
     * below.
     */
    public static final String MENU_line = "line";   //一日游路线
    public static final String MENU_scenic_area = "scenic_area";  //景区
    public static final String MENU_park = "park";  //停车
    public static final String MENU_hotel = "hotel";  //酒店
    public static final String MENU_toilet = "toilet"; //厕所
    public static final String MENU_restaurant = "restaurant"; //餐馆
    public static final String MENU_shopping = "shopping"; //购物
    public static final String MENU_smart_navigation = "smart_navigation"; //智能导览
    public static final String MENU_live = "live"; //直播
    public static final String MENU_det = "det"; // 数字藏品
    public static final String MENU_vr = "vr"; //VR
    /**
     * These two values keep capital letters, and a case-sensitive comparison such as String.equals
     * needs them exactly.
     */
    public static final String MENU_Points_mall = "Points_mall"; //积分商城
    public static final String MENU_Card_coupon = "Card_coupon"; //卡券
    public static final String MENU_health_code = "health_code"; //健康码
    public static final String MENU_activity = "activity"; //活动
    public static final String MENU_one_key_help = "one_key_help"; //一键求助
    public static final String MENU_subject_information = "subject_information"; //主题资讯
    public static final String MENU_intelligent_assistant = "intelligent_assistant"; //智能助手
    public static final String MENU_complaint = "complaint"; //投诉
    //目的地动态图
    public static final String MENU_destination_bag_video = "destination_bag_video"; //视频
    /**
     * The value is mini_program rather than a destination_bag_ key, so any match is made against
     * that string.
     */
    public static final String MENU_destination_bag_scenic_area = "mini_program"; //景区
    /**
     * Also unprefixed: the value here is just fun.
     */
    public static final String MENU_destination_bag_fun = "fun"; //一日游路线
    public static final String MENU_destination_bag_cultural_venues = "destination_bag_cultural_venues"; //文博场馆
    public static final String MENU_destination_bag_destination = "destination_bag_destination"; //目的地
    public static final String MENU_destination_bag_hot_spring = "destination_bag_hot_spring"; //温泉
    public static final String MENU_destination_bag_stadium = "destination_bag_stadium"; //体育场馆
    public static final String MENU_destination_bag_exit = "destination_bag_exit"; //出口
    public static final String MENU_destination_bag_food = "destination_bag_food"; // 美食
    public static final String MENU_destination_bag_rural_tourism = "destination_bag_rural_tourism"; //乡村旅游

}
