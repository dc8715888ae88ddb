/*
 * Fills the tv_history view of each row with its string; the caller picks the row layout, which
 * must contain tv_history.
 */
package com.zennelix.module_home.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.module_home.R

/**
 * Search history words, one per row.
 */
class HistoryAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_history, item)
    }
}
