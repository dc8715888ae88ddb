package com.zennelix.module_home.livetravel.bean

/**
 * 评论 / 回复提交结果
 */
data class AddComment(
    val id: String?,
    val content: String?
)
