/*
 * Immutable value pairing a name and open flag with a Config list.
 */
package com.jalvotec.lib_common.views.bean.home

data class ScenicSpot(
    val config: List<Config>,
    val name: String,
    val open: Boolean
)
