/*
 * Shows label strings in which exactly one entry is drawn as selected. A click records that
 * entry's position, and each bind swaps between the selected and unselected layouts to match it.
 */
package com.zennelix.module_home.livetravel.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.module_home.R

class LiveTravelLabelSelectedAdapter(layoutResId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    /**
     * Index of the highlighted label. It starts at 0, so the first label shows as selected before
     * any click.
     */
    private var mSelectedPosition = 0

    override fun setList(list: Collection<String>?) {
        // A new list moves the highlight back to its first entry, so an index left over from the
        // old list is not reused.
        mSelectedPosition = 0
        super.setList(list)
    }

    override fun convert(baseViewHolder: BaseViewHolder, s: String) {
        baseViewHolder.setText(R.id.tv_laber_selected, s)
        baseViewHolder.setText(R.id.tv_laber_unSelected, s)
        // The position is found by the label's value, so equal labels resolve to the same
        // position.
        if (getItemPosition(s) == mSelectedPosition) {
            baseViewHolder.setGone(R.id.ll_unSelected, true)
            baseViewHolder.setGone(R.id.ll_selected, false)
        } else {
            baseViewHolder.setGone(R.id.ll_unSelected, false)
            baseViewHolder.setGone(R.id.ll_selected, true)
        }
    }

    override fun setOnItemClick(v: View, position: Int) {
        // The position is stored before the base click handling runs, so later binds highlight the
        // clicked label.
        mSelectedPosition = position
        super.setOnItemClick(v, position)
    }
}
