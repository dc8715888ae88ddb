/*
 * Holds a checked flag with id, name and type strings; equals compares all four.
 */
package com.jalvotec.lib_common.views.bean.home

data class ThemeSkin(
    val checked: Boolean,
    val id: String,
    val name: String,
    val type: String
)
