/*
 * Groups a tab's form model code and name with its list of Children, each of which has its own
 * code and name.
 */
package com.zennelix.module_home.search.bean

data class SearchTabEntity(
    val children: List<Children>,
    val formModelCode: String,
    val name: String
)
