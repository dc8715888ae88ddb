package com.jalvotec.lib_common.views.bean.home

/**
 * Equality includes the config list, compared element by element.
 */
data class Line(
    val config: List<ConfigXXXXXX>,
    val name: String,
    val open: Boolean
)
