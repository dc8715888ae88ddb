/*
 * Binds SixTeenEntity labels with one row drawn as selected. mSelectedPosition is the only state:
 * a click stores the clicked position, a new list resets it to the first item, and convert
 * compares each row's position against it.
 */
package com.zennelix.module_home.resturant.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.module_home.R

class CitySelectedAdapter(layoutResId: Int, data: MutableList<SixTeenEntity>?) :
    BaseQuickAdapter<SixTeenEntity, BaseViewHolder>(layoutResId, data) {

    /**
     * Starts at 0, so the first item shows as selected until a click moves the highlight.
     */
    private var mSelectedPosition = 0
    override fun setList(list: Collection<SixTeenEntity>?) {
        // Reset so an index from the old list does not carry into the new one.
        mSelectedPosition = 0
        super.setList(list)
    }

    override fun setNewData(data: MutableList<SixTeenEntity>?) {
        mSelectedPosition = 0
        super.setNewData(data)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: SixTeenEntity) {
        baseViewHolder.setText(R.id.tv_laber_selected, item.variables.name)
        baseViewHolder.setText(R.id.tv_laber_unSelected, item.variables.name)

        // Both labels already hold the name, so only visibility changes: the matching row shows
        // ll_selected, all others ll_unSelected.
        if (getItemPosition(item) == mSelectedPosition) {
            baseViewHolder.setGone(
                R.id.ll_unSelected, true
            )
            baseViewHolder.setGone(
                R.id.ll_selected, false
            )

        } else {
            baseViewHolder.setGone(
                R.id.ll_unSelected, false
            )
            baseViewHolder.setGone(
                R.id.ll_selected, true
            )
        }
    }

    override fun setOnItemClick(v: View, position: Int) {
        // Stored before the listener runs; rows show the new highlight only when they are next
        // bound.
        mSelectedPosition = position
        super.setOnItemClick(v, position)
    }
}
