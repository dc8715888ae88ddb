/*
 * Holds one list item: author and modification audit fields, a ready-made distance text, and its
 * Variables.
 */
package com.zennelix.module_home.more.spring.bean

data class SpringEntity(
    val author: String,
    val authorName: String,
    val createDate: Long,
    val id: String,
    val lastModifier: String,
    val lastModifierName: String,
    val distance: String,
    val lastModifyDate: Long,
    val variables: Variables,
    val version: Int
)
