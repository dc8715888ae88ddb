package com.jalvotec.lib_common.views.bean.home

/**
 * A HotelFile and a FileXXXX with identical fields are never equal.
 */
data class HotelFile(
    val status: String,
    val uid: Long,
    val url: String
)
