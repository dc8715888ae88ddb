/*
 * Pairs a string id with a URL, and equality compares both values.
 */
package com.jalvotec.lib_common.views.bean.home

data class ResponseData(
    val id: String,
    val url: String
)
