package com.jalvotec.lib_common.views.bean.home

/**
 * It has the same shape as IconNavigationX, but instances of the two classes never compare equal.
 */
data class MustPlayX(
    val checked: Boolean,
    val id: String,
    val name: String,
    val type: String
)
