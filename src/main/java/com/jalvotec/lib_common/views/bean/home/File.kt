package com.jalvotec.lib_common.views.bean.home

/**
 * Instances never equal a BackgroundFile or other type with the same values.
 */
data class File(
    val status: String,
    val uid: Long,
    val url: String
)
