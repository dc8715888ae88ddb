/*
 * Immutable named calendar with an open flag and a list of config entries.
 */
package com.jalvotec.lib_common.views.bean.home

data class Calendar(
    val config: List<CalendarConfig>,
    val name: String,
    val open: Boolean
)
