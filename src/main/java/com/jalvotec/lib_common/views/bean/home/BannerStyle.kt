/*
 * Immutable style record; the generated equality covers all five fields, including checked.
 */
package com.jalvotec.lib_common.views.bean.home

data class BannerStyle(
    val background_url: String,
    val checked: Boolean,
    val id: String,
    val name: String,
    val type: String
)
