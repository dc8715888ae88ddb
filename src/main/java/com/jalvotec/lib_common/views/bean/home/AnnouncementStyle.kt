/*
 * An immutable record of a checked flag plus id, name and type strings; equality compares all four
 * fields.
 */
package com.jalvotec.lib_common.views.bean.home

data class AnnouncementStyle(
    val checked: Boolean,
    val id: String,
    val name: String,
    val type: String
)
