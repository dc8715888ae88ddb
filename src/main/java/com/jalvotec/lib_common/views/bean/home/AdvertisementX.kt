package com.jalvotec.lib_common.views.bean.home

/**
 * Option entry identified by id, with type and checked flag.
 */
data class AdvertisementX(
    val checked: Boolean,
    val id: String,
    val name: String,
    val type: String
)
