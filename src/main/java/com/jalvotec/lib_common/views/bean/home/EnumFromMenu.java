package com.jalvotec.lib_common.views.bean.home;

/**
 * 菜单入口
 */

public enum EnumFromMenu {
    /**
     * 直播
     */
    LIVE,
    /**
     * 视频
     */
    VIDEO;

}
