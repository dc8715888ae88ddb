/*
 * Pairs the hot search config entries with an open flag, compared by value.
 */
package com.jalvotec.lib_common.views.bean.home

data class HotSearch(
    val config: List<HotSearchConfig>,
    val open: Boolean
)
