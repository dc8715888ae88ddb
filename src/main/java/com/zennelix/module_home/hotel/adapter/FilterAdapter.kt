/*
 * List adapter for a filter pop-up that draws each option by its item type and highlights one
 * selected row. Clicking a row records its position before the base click handling runs. Replacing
 * the data through setList or setNewData moves the selection back to the first row. The row type
 * is FilterEntity.itemType, which is its key cast to Int.
 */
package com.zennelix.module_home.hotel.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.module_home.R
import com.zennelix.module_home.hotel.bean.FilterEntity

class FilterAdapter(data: MutableList<FilterEntity>) :
    BaseMultiItemQuickAdapter<FilterEntity, BaseViewHolder>(data) {

    /**
     * Position of the highlighted row; it starts at 0, so the first row shows as selected before
     * any click.
     */
    private var mSelectedPosition = 0

    init {
        // Type 0 uses the sort layout; types 1 and 2 share the grid layout and differ only in how
        // convert styles them.
        addItemType(0, R.layout.home_pop_item_sort)
        addItemType(1, R.layout.home_pop_item_grid)
        addItemType(2, R.layout.home_pop_item_grid)
    }

    override fun setList(list: Collection<FilterEntity>?) {
        // Reset before the new list arrives, so an index left over from the old list does not
        // highlight an unrelated row.
        this.mSelectedPosition = 0
        super.setList(list)
    }

    override fun setNewData(data: MutableList<FilterEntity>?) {
        this.mSelectedPosition = 0
        super.setNewData(data)
    }

    override fun convert(holder: BaseViewHolder, item: FilterEntity) {
        holder.setText(R.id.tv_region, item.value)
        // Every type shows the option text, and only the selected row changes style: type 0 only
        // recolours the text.
        when (holder.itemViewType) {
            0 -> {
                if (getItemPosition(item) == mSelectedPosition) {
                    holder.setTextColorRes(R.id.tv_region, R.color.color_90c521)
                } else {
                    holder.setTextColorRes(R.id.tv_region, R.color.text_66)
                }
            }
            // Type 1 marks selection with a stroked background and a visible check icon; type 2
            // instead uses a filled background with white text and has no icon.
            1 -> {
                if (getItemPosition(item) == mSelectedPosition) {
                    holder.setBackgroundResource(
                        R.id.check_layout,
                        R.drawable.home_shape_stroke_90_4d_round
                    )
                    holder.setTextColorRes(R.id.tv_region, R.color.color_90c521)
                    holder.setVisible(R.id.im_check, true)
                } else {
                    holder.setBackgroundResource(
                        R.id.check_layout,
                        R.drawable.shape_pop_item_region_unselected
                    )
                    holder.setTextColorRes(R.id.tv_region, R.color.text_66)
                    holder.setVisible(R.id.im_check, false)
                }
            }
            2 -> {
                if (getItemPosition(item) == mSelectedPosition) {
                    holder.setBackgroundResource(
                        R.id.check_layout,
                        R.drawable.shape_pop_item_region_selected
                    )
                    holder.setTextColorRes(R.id.tv_region, R.color.white)
                } else {
                    holder.setBackgroundResource(
                        R.id.check_layout,
                        R.drawable.shape_pop_item_region_unselected
                    )
                    holder.setTextColorRes(R.id.tv_region, R.color.text_66)
                }
            }
        }
    }

    override fun setOnItemClick(v: View, position: Int) {
        // Stored before the base handler runs, so a listener that reads the selection or refreshes
        // the list sees the new position; this method itself triggers no redraw.
        this.mSelectedPosition = position
        super.setOnItemClick(v, position)
    }
}
