package com.zennelix.module_home.livetravel.bean;

/**
 * 直播游记接口配置
 */

public class LiveTravelApi {
    /**
     * 直播列表地址
     */
    public static final String LIVE_LIST_URL = "/wlruntime/live/pager";
    /**
     * 直播热点地址
     */
    public static final String LIVE_HOT_URL = "/wlruntime/live/operation_list";
    /**
     * 视频列表地址
     */
    public static final String VIDEO_LIST = "/wlruntime/video/pager/destination_bag/destination_bag_video";
    /**
     * 视频详情地址
     */
    public static final String VIDEO_DETAIL = "/wlruntime/video/detail/destination_bag/destination_bag_video";
    /**
     * 视频推荐列表地址
     */
    public static final String VIDEO_RECOMMEND_LIST = "/wlruntime/video/recommend/destination_bag/destination_bag_video";
    /**
     * 直播详情地址
     */
    public static final String LIVE_DETAIL_URL = "/wlruntime/live/detail";
    /**
     * 直播详情评论地址
     */
    public static final String LIVE_DETAIL_COMMENT_URL = "/wlruntime/resources/";
    /**
     * 直播详情点赞地址
     */
    public static final String Live_DETAIL_DIANZAN_URL = "/wlruntime/resources/";
    /**
     * 视频点赞地址
     */
    public static final String VIDEO_DETAIL_DIANZAN_URL = "/wlruntime/video/operation";
    /**
     * 直播添加评论地址
     */
    public static final String LIVE_DETAIL_ADD_COMMENT = "/wlruntime/resources/";
    /**
     * 直播添加收藏地址
     */
    public static final String LIVE_DETAIL_COLLECTION = "/miniprogram/user_center/collections";


}
