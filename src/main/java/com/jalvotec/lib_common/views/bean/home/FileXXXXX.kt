package com.jalvotec.lib_common.views.bean.home

/**
 * A FileXXXXX and a FileXXXX with identical fields are never equal.
 */
data class FileXXXXX(
    val status: String,
    val uid: Long,
    val url: String
)
