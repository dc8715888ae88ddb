package com.jalvotec.lib_common.views.bean.home

/**
 * Generated equals matches only FileXXXXXXX objects with identical status, uid and url.
 */
data class FileXXXXXXX(
    val status: String,
    val uid: Long,
    val url: String
)
