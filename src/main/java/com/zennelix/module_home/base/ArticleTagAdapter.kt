/*
 * Shows each string as a label in a fixed label item layout.
 */
package com.zennelix.module_home.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.module_home.R

/**
 * The list is copied, so later changes to the caller's list do not reach the adapter.
 */
class ArticleTagAdapter(list: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.home_item_cultural_list_label, list?.toMutableList()
    ) {

    override fun convert(baseViewHolder: BaseViewHolder, label: String) {
        baseViewHolder.setText(R.id.tv_label, label)
    }

}
