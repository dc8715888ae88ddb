/*
 * Groups a list of PlayStrategyConfig entries under a name with an open flag.
 */
package com.jalvotec.lib_common.views.bean.home

data class PlayStrategy(
    val config: List<PlayStrategyConfig>,
    val name: String,
    val open: Boolean
)
