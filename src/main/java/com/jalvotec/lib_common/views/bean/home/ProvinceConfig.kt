/*
 * Province record whose isSelected is its only var, so toggling it in place changes equals and
 * hashCode.
 */
package com.jalvotec.lib_common.views.bean.home

data class ProvinceConfig(
    val fileList: List<ProvinceFile>,
    val iconUrl: String,
    val id: String,
    val name: String,
    val restaurant: List<Any>,
    val scenicArea: List<Any>,
    var isSelected: Boolean,
    val showName: String
)
