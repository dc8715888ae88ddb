/*
 * Shows filter labels where exactly one row, at mSelectedPosition, shows its selected layout and
 * the others show the unselected one. Replacing the data resets the selection to the first label,
 * and a click records the new position before the base click handling runs.
 */
package com.zennelix.module_home.more.spring.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.bean.response.BaseLabelEntity
import com.zennelix.module_home.R

class SpringSelectedAdapter(layoutResId: Int, data: MutableList<BaseLabelEntity>?) :
    BaseQuickAdapter<BaseLabelEntity, BaseViewHolder>(layoutResId, data) {
    /**
     * Starts at 0, so the first label shows as selected; -1 (after 重置) shows none.
     */
    var mSelectedPosition = 0
    /**
     * Resetting here keeps an old index from pointing into a new, possibly shorter list.
     */
    override fun setList(list: Collection<BaseLabelEntity>?) {
        mSelectedPosition = 0
        super.setList(list)
    }

    override fun setNewData(data: MutableList<BaseLabelEntity>?) {
        mSelectedPosition = 0
        super.setNewData(data)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: BaseLabelEntity) {
        baseViewHolder.setText(R.id.tv_laber_selected, item.variables.name)
        baseViewHolder.setText(R.id.tv_laber_unSelected, item.variables.name)
        // For example, after a click on position 2, rebinding shows ll_selected for row 2 only and
        // ll_unSelected for every other row.
        if (getItemPosition(item) == mSelectedPosition) {
            baseViewHolder.setGone(R.id.ll_unSelected, true)
            baseViewHolder.setGone(R.id.ll_selected, false)
        } else {
            baseViewHolder.setGone(R.id.ll_unSelected, false)
            baseViewHolder.setGone(R.id.ll_selected, true)
        }
    }

    /**
     * Set first so the base click handling and any listener already see the new selection.
     */
    override fun setOnItemClick(v: View, position: Int) {
        mSelectedPosition = position
        super.setOnItemClick(v, position)
    }
}
