/*
 * One filter option; its key selects the row layout.
 */
package com.zennelix.module_home.hotel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FilterEntity(
    var key: Any?,
    var value: String? = null,
    var remark: Any? = null,
) : MultiItemEntity {

    /**
     * The key must hold an Int; a null key or any other type makes this cast throw.
     */
    override val itemType: Int
        get() = key as Int
}
