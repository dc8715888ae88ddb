/*
 * Immutable status, uid and url record; its equality compares all three fields.
 */
package com.jalvotec.lib_common.views.bean.home

data class BackgroundFile(
    val status: String,
    val uid: Long,
    val url: String
)
