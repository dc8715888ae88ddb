/*
 * Immutable record of id, name, type and a checked flag; equality covers all four.
 */
package com.jalvotec.lib_common.views.bean.home

data class CalendarStyle(
    val checked: Boolean,
    val id: String,
    val name: String,
    val type: String
)
