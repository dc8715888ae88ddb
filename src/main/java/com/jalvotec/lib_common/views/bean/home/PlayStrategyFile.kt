package com.jalvotec.lib_common.views.bean.home

/**
 * Generated equals matches only PlayStrategyFile objects with identical status, uid and url.
 */
data class PlayStrategyFile(
    val status: String,
    val uid: Long,
    val url: String
)
