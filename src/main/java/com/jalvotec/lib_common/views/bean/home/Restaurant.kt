/*
 * Immutable value pairing a name and open flag with untyped config entries.
 */
package com.jalvotec.lib_common.views.bean.home

data class Restaurant(
    val config: List<Any>,
    val name: String,
    val open: Boolean
)
