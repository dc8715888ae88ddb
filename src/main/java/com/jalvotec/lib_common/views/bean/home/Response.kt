package com.jalvotec.lib_common.views.bean.home

/**
 * Every field is non-null, so each instance always holds a ResponseData.
 */
data class Response(
    val code: Int,
    val data: ResponseData,
    val msg: String
)
