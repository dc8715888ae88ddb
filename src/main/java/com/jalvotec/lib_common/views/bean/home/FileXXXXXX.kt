package com.jalvotec.lib_common.views.bean.home

/**
 * Same fields as PlayStrategyFile and ProvinceFile, yet never equal to their instances.
 */
data class FileXXXXXX(
    val status: String,
    val uid: Long,
    val url: String
)
