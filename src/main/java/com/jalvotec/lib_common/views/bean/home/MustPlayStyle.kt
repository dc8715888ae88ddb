package com.jalvotec.lib_common.views.bean.home

/**
 * It has the same shape as IconNavigationStyle, but instances of the two classes never compare equal.
 */
data class MustPlayStyle(
    val checked: Boolean,
    val id: String,
    val name: String,
    val type: String
)
