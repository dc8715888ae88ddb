/*
 * Holds one food record: author and last-modifier metadata with Long timestamps, a version number,
 * several untyped Any fields, and the Variables payload that the food adapters bind.
 */
package com.zennelix.module_home.food.bean

import com.zennelix.base.bean.response.Variables

data class FoodEntity(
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
    val variables: Variables,
    val version: Int
)
