/*
 * Bundles the hotel config entries, a name and an open flag, compared by value.
 */
package com.jalvotec.lib_common.views.bean.home

data class Hotel(
    val config: List<HotelConfig>,
    val name: String,
    val open: Boolean
)
