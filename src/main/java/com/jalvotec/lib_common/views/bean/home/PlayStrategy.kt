package com.jalvotec.lib_common.views.bean.home

/**
 * Properties are read-only, so use copy(open = ...) to change the flag.
 */
data class PlayStrategy(
    val config: List<ConfigXXXXXXXXXX>,
    val name: String,
    val open: Boolean
)
