/*
 * Advertisement style option: a checked flag plus id, name, type.
 */
package com.jalvotec.lib_common.views.bean.home

data class AdvertisementStyle(
    val checked: Boolean,
    val id: String,
    val name: String,
    val type: String
)
