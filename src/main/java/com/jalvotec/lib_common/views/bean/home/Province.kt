/*
 * Groups a list of ProvinceConfig entries under a name with an open flag.
 */
package com.jalvotec.lib_common.views.bean.home

data class Province(
    val config: List<ProvinceConfig>, val name: String, val open: Boolean
)
