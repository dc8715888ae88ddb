package com.jalvotec.lib_common.views.bean.home

/**
 * The raw file entry behind an uploaded BannerFile.
 */
data class Raw(
    val uid: Long
)
