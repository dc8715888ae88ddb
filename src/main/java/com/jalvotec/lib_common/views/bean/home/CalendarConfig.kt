package com.jalvotec.lib_common.views.bean.home

/**
 * Same non-null rule as BannerConfig, but fileList holds BackgroundFile items, not BannerFile.
 */
data class CalendarConfig(
    val fileList: List<BackgroundFile>,
    val iconUrl: String,
    val id: String,
    val name: String,
    val showName: String
)
