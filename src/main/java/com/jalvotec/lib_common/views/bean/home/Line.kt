/*
 * Groups a list of LineConfig entries under a name with an open flag.
 */
package com.jalvotec.lib_common.views.bean.home

data class Line(
    val config: List<LineConfig>,
    val name: String,
    val open: Boolean
)
