/*
 * Plain data holder for one fuzzy search match, carrying ids, model code and name, and a live type
 * string.
 */
package com.zennelix.module_home.search.bean

data class SearchFuzzyEntity(
    val id: String,
    val liveType: String,
    val modelCode: String,
    val modelName: String,
    val name: String
)
