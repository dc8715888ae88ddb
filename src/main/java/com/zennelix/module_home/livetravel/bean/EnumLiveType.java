package com.zennelix.module_home.livetravel.bean;

/**
 * 常量
 */

public enum EnumLiveType {
    /**
     * 直播热点
     */
    LIVEHOT,
    /**
     * 直播数据
     */
    LIVEDATA,
    /**
     * 视频热点
     */
    VIDEOHOT,
    /**
     * 视频数据
     */
    VIDEODATA;

}
