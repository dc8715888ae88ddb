/*
 * Status, numeric uid and URL of one entry in ProvinceConfig.fileList.
 */
package com.jalvotec.lib_common.views.bean.home

data class ProvinceFile(
    val status: String,
    val uid: Long,
    val url: String
)
