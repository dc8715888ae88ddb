/*
 * Holds five HomeMenuChild entries plus a name and an open flag; the backticks let the keyword fun
 * serve as a property name.
 */
package com.jalvotec.lib_common.views.bean.home

data class MustPlay(
    val `fun`: HomeMenuChild,
    val hotel: HomeMenuChild,
    val name: String,
    val open: Boolean,
    val restaurant: HomeMenuChild,
    val scenicSpot: HomeMenuChild,
    val shopping: HomeMenuChild
)
