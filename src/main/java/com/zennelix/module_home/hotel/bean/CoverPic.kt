/*
 * One hotel cover image, given only by its URL string.
 */
package com.zennelix.module_home.hotel.bean

data class CoverPic(
    val url: String
)
