/*
 * Immutable value holding id, name and type strings plus a checked flag.
 */
package com.jalvotec.lib_common.views.bean.home

data class RecommendedLine(
    val checked: Boolean,
    val id: String,
    val name: String,
    val type: String
)
