/*
 * Holds one scenic spot's id, name, city, request URL and picture URL.
 */
package com.zennelix.module_home.vr.bean

data class VREntity(
    val id: Int,
    val scenicSpot: String,
    val city: String,
    val urlRequest: String,
    val urlPic: String
)
