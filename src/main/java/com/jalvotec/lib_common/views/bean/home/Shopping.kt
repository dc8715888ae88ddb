/*
 * Data class equality compares name, open flag and the Config list element-wise.
 */
package com.jalvotec.lib_common.views.bean.home

data class Shopping(
    val config: List<Config>,
    val name: String,
    val open: Boolean
)
