/*
 * Immutable hotel entry record, with files, icon URL, id, labels, level, selected spot and display
 * name.
 */
package com.jalvotec.lib_common.views.bean.home

data class HotelConfig(
    val fileList: List<HotelFile>,
    val iconUrl: String,
    val id: String,
    val labelList: List<String>,
    val level: String,
    val name: String,
    val selectSpot: String,
    val showName: String
)
