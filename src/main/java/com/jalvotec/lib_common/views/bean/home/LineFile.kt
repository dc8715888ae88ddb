/*
 * Immutable status, uid and url record, never equal to a BackgroundFile instance.
 */
package com.jalvotec.lib_common.views.bean.home

data class LineFile(
    val status: String,
    val uid: Long,
    val url: String
)
