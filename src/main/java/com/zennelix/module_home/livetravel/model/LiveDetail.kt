/*
 * Holds the details of one live broadcast, all as non-null strings.
 */
package com.zennelix.module_home.livetravel.model

data class LiveDetail(
    val id: String,
    val liveStatus: String,
    val playUrl: String,
    val liveName: String,
    val liveOutline: String,
    val likeCount: String,
    val viewCount: String,
    val coverUrl: String,
    val comment: String
)
