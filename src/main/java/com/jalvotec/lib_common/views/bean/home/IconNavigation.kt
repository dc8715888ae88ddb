/*
 * Pairs the icon navigation config entries with an open flag, compared by value.
 */
package com.jalvotec.lib_common.views.bean.home

data class IconNavigation(
    val config: List<IconNavigationConfig>,
    val open: Boolean
)
