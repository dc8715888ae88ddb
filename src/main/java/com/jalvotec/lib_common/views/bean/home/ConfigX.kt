package com.jalvotec.lib_common.views.bean.home

/**
 * Two instances with the same id, linkType and name compare equal.
 */
data class ConfigX(
    val id: String,
    val linkType: String,
    val name: String
)
