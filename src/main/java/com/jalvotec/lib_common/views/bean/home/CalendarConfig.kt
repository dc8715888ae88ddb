package com.jalvotec.lib_common.views.bean.home

/**
 * Same non-null rule as BannerConfig, but fileList holds FileXX items, not FileX.
 */
data class CalendarConfig(
    val fileList: List<FileXX>,
    val iconUrl: String,
    val id: String,
    val name: String,
    val showName: String
)
