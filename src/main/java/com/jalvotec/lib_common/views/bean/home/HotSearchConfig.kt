/*
 * Immutable value pairing a display name with a link type string.
 */
package com.jalvotec.lib_common.views.bean.home

data class HotSearchConfig(
    val linkType: String,
    val name: String
)
