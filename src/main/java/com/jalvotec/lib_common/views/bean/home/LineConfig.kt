/*
 * Immutable line entry record; unlike the other configs, its labels are typed Any, not String.
 */
package com.jalvotec.lib_common.views.bean.home

data class LineConfig(
    val fileList: List<LineFile>,
    val iconUrl: String,
    val id: String,
    val labelList: List<Any>,
    val name: String,
    val showName: String
)
