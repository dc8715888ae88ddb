package com.zennelix.module_home.livetravel.bean

/**
 * 收藏结果: del is true when the resource was already collected.
 */
data class AddCollection(
    val del: Boolean
)
