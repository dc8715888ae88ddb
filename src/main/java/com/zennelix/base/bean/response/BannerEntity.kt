/*
 * Read-only banner record: author and modifier details, Long timestamps, nested BannerVariables
 * and a version number; fields typed Any accept a value of any type.
 */
package com.zennelix.base.bean.response

data class BannerEntity(
    val applicationId: Any,
    val author: String,
    val authorName: String,
    val createDate: Long,
    val dataStaticUrl: Any,
    val formDefinitionId: Any,
    val id: String,
    val lastModifier: String,
    val lastModifierName: String,
    val lastModifyDate: Long,
    val processDefinitionId: Any,
    val processInstanceId: Any,
    val taskId: Any,
    val variables: BannerVariables,
    val version: Int
)
