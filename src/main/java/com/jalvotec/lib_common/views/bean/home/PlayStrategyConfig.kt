/*
 * Holds one play strategy entry's files, icon URL, id and names.
 */
package com.jalvotec.lib_common.views.bean.home

/**
 * isSelected is the only var here, and the generated equals and hashCode include it, so changing
 * it changes both results.
 */
data class PlayStrategyConfig(
    val fileList: List<PlayStrategyFile>,
    val iconUrl: String,
    val id: String,
    val name: String,
    var isSelected: Boolean,
    val showName: String
)
