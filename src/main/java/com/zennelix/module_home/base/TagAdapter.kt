/*
 * Shows each TagId's name as a label, using the same item layout as ArticleTagAdapter.
 */
package com.zennelix.module_home.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.bean.response.TagId
import com.zennelix.module_home.R

/**
 * The list must not be null and is copied, so later edits to the caller's list stay out of the
 * adapter.
 */
class TagAdapter(list: List<TagId>) :
    BaseQuickAdapter<TagId, BaseViewHolder>(
        R.layout.home_item_cultural_list_label, list.toMutableList()
    ) {

    override fun convert(baseViewHolder: BaseViewHolder, label: TagId) {
        baseViewHolder.setText(R.id.tv_label, label.name)
    }

}
