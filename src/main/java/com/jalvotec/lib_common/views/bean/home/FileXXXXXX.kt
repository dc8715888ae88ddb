package com.jalvotec.lib_common.views.bean.home

/**
 * Same fields as FileXXXXXXX and FileXXXXXXXX, yet never equal to their instances.
 */
data class FileXXXXXX(
    val status: String,
    val uid: Long,
    val url: String
)
