/*
 * Banner file record with name, percentage, size, status, uid, URL and nested Raw and Response
 * values.
 */
package com.jalvotec.lib_common.views.bean.home

data class BannerFile(
    val name: String,
    val percentage: Int,
    val raw: Raw,
    val response: Response,
    val size: Int,
    val status: String,
    val uid: Long,
    val url: String
)
