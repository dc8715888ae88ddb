package com.zennelix.module_home.hotel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FilterEntity(
    var key: Any?,
    var value: String? = null,
    var remark: Any? = null,
) : MultiItemEntity {

    override fun getItemType(): Int {
        // key must hold an Int; null or another type throws here.
        return key as Int
    }
}
