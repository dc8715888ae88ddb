/*
 * Announcement section: AnnouncementConfig entries, a name and display flag.
 */
package com.jalvotec.lib_common.views.bean.home

data class Announcement(
    //配置内容
    val config: List<AnnouncementConfig>,
    //名字
    val name: String,
    //是否显示
    val open: Boolean
)
