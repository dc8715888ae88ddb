/*
 * Same four fields as RecommendedLine, yet a distinct type, so never equal to it.
 */
package com.jalvotec.lib_common.views.bean.home

data class ThematicStrategy(
    val checked: Boolean,
    val id: String,
    val name: String,
    val type: String
)
