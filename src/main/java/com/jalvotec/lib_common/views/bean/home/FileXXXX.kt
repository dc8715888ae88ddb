package com.jalvotec.lib_common.views.bean.home

/**
 * Copying into LineFile or similar needs explicit field-by-field mapping.
 */
data class FileXXXX(
    val status: String,
    val uid: Long,
    val url: String
)
