/*
 * Holds one restaurant record: audit fields, a distance already formatted as text, and the
 * Variables that adapters display.
 */
package com.zennelix.module_home.resturant.bean

data class RestaurantEntity(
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
