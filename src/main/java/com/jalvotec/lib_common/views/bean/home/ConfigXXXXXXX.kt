/*
 * Immutable data record for one named entry, holding its files, icon URL, id and string labels.
 */
package com.jalvotec.lib_common.views.bean.home

data class ConfigXXXXXXX(
    val fileList: List<FileXXXX>,
    val iconUrl: String,
    val id: String,
    val labelList: List<String>,
    val name: String,
    val showName: String
)
