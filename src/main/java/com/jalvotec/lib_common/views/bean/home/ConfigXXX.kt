package com.jalvotec.lib_common.views.bean.home

/**
 * Same non-null rule as ConfigXX, but fileList holds FileXX items, not FileX.
 */
data class ConfigXXX(
    val fileList: List<FileXX>,
    val iconUrl: String,
    val id: String,
    val name: String,
    val showName: String
)
