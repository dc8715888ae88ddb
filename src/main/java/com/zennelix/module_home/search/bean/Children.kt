/*
 * Pairs a form model code with a display name, and is nested inside SearchTabEntity.
 */
package com.zennelix.module_home.search.bean

data class Children(
    val formModelCode: String,
    val name: String
)
