/*
 * Holds one search result row that reports its multi-item type from the mutable key, so a
 * multi-type list adapter can choose a layout for each row.
 */
package com.zennelix.module_home.search.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zennelix.base.bean.response.Variables

data class SearchResultEntity(
    val author: String,
    val distance: String,
    val create_date: Long,
    val id: Long,
    var key: Int,
    val last_modify_date: Long,
    val variables: Variables
) : MultiItemEntity {
    /**
     * Reads key on every access, so changing key after construction changes the reported item
     * type.
     */
    override val itemType: Int
        get() = key
}
