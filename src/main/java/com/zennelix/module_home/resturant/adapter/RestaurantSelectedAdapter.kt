/*
 * Binds BaseLabelEntity labels so that one row at a time is shown as selected. A click stores its
 * position in mSelectedPosition, and setList and setNewData reset it to 0. convert shows the
 * selected layout only on the row whose position matches.
 */
package com.zennelix.module_home.resturant.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.bean.response.BaseLabelEntity
import com.zennelix.module_home.R

class RestaurantSelectedAdapter(layoutResId: Int, data: MutableList<BaseLabelEntity>?) :
    BaseQuickAdapter<BaseLabelEntity, BaseViewHolder>(layoutResId, data) {

    /**
     * Defaults to 0, so after any load the first label is highlighted.
     */
    private var mSelectedPosition = 0
    override fun setList(list: Collection<BaseLabelEntity>?) {
        mSelectedPosition = 0
        super.setList(list)
    }

    override fun setNewData(data: MutableList<BaseLabelEntity>?) {
        // Stops an index from the previous data from pointing into the new list.
        mSelectedPosition = 0
        super.setNewData(data)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: BaseLabelEntity) {
        baseViewHolder.setText(R.id.tv_laber_selected, item.variables.name)
        baseViewHolder.setText(R.id.tv_laber_unSelected, item.variables.name)

        // The name was set on both labels above, so switching which container is gone is all the
        // selection needs.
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
        // Set before the listener fires; the highlight moves on screen only once rows are rebound.
        mSelectedPosition = position
        super.setOnItemClick(v, position)
    }
}
