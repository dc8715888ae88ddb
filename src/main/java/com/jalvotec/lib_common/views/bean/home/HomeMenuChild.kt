/*
 * tagName and isSelected are mutable, so equals and hashCode change along with them.
 */
package com.jalvotec.lib_common.views.bean.home

data class HomeMenuChild(
    val config: List<Config>,
    val name: String,
    var tagName: String,
    var isSelected: Boolean,
    val open: Boolean
)
