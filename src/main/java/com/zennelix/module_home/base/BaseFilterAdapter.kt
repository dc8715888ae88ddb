/*
 * Renders filter labels in a selected or unselected style. Single-select items are highlighted
 * from the position the adapter itself records on click. Multi-select items follow each entity's
 * isSelect flag. Loading a new list clears the recorded position, so an old index cannot highlight
 * a new item.
 */
package com.zennelix.module_home.base

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.bean.response.BaseLabelEntity
import com.zennelix.module_home.R

class BaseFilterAdapter(layoutResId: Int, data: MutableList<BaseLabelEntity>) :
    BaseQuickAdapter<BaseLabelEntity, BaseViewHolder>(layoutResId, data) {
    /**
     * -1 means nothing is chosen, since no item has that index.
     */
    private var mSelectedPosition = -1

    /**
     * This is reset before the data is replaced, because a position from the old list would point
     * at an unrelated entry.
     */
    override fun setList(list: Collection<BaseLabelEntity>?) {
        mSelectedPosition = -1
        super.setList(list)
    }

    override fun setNewData(data: MutableList<BaseLabelEntity>?) {
        mSelectedPosition = -1
        super.setNewData(data)
    }

    override fun convert(baseViewHolder: BaseViewHolder, s: BaseLabelEntity) {
        baseViewHolder.setText(R.id.tv_region, s.variables.name)
        if (s.isSingleSelect) {
            // This compares the item's index in data with the clicked position; for example, after
            // a click on index 2, only index 2 is highlighted on the next bind.
            if (getItemPosition(s) == mSelectedPosition) {
                baseViewHolder.setBackgroundResource(
                    R.id.check_layout,
                    R.drawable.home_shape_stroke_90_4d_round
                )
                baseViewHolder.setTextColorRes(R.id.tv_region, R.color.color_90c521)
                baseViewHolder.setVisible(R.id.im_check, true)
            } else {
                baseViewHolder.setBackgroundResource(
                    R.id.check_layout,
                    R.drawable.shape_pop_item_region_unselected
                )
                baseViewHolder.setTextColorRes(R.id.tv_region, R.color.text_66)
                baseViewHolder.setVisible(R.id.im_check, false)
            }
        } else {
            // Multi-select state is read from the entity itself, not from mSelectedPosition.
            if (s.isSelect) {
                baseViewHolder.setBackgroundResource(
                    R.id.check_layout,
                    R.drawable.home_shape_stroke_90_4d_round
                )
                baseViewHolder.setTextColorRes(R.id.tv_region, R.color.color_90c521)
                baseViewHolder.setVisible(R.id.im_check, true)
            } else {
                baseViewHolder.setBackgroundResource(
                    R.id.check_layout,
                    R.drawable.shape_pop_item_region_unselected
                )
                baseViewHolder.setTextColorRes(R.id.tv_region, R.color.text_66)
                baseViewHolder.setVisible(R.id.im_check, false)
            }
        }
    }

    /**
     * The position is stored before the base class handles the click, so a listener that refreshes
     * the list sees the new choice.
     */
    override fun setOnItemClick(v: View, position: Int) {
        mSelectedPosition = position
        super.setOnItemClick(v, position)
    }
}
