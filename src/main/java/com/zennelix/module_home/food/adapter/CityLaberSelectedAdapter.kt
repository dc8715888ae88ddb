/*
 * Binds SixTeenEntity names into rows where the row at mSelectedPosition shows the ll_selected
 * layout and every other row shows ll_unSelected. Loading new data moves the choice back to the
 * first row, and a click moves it to the tapped row.
 */
package com.zennelix.module_home.food.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.module_home.R

class CityLaberSelectedAdapter(layoutResId: Int, data: MutableList<SixTeenEntity>?) :
    BaseQuickAdapter<SixTeenEntity, BaseViewHolder>(layoutResId, data) {

    //  被选择item的位置
    private var mSelectedPosition = 0

    /**
     * Resetting before the base call means the new list is bound with row 0 already chosen.
     */
    override fun setList(list: Collection<SixTeenEntity>?) {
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
        // Both text views get the same name, so only visibility differs: with the choice at 0, row
        // 0 shows ll_selected and row 1 shows ll_unSelected.
        if (getItemPosition(item) == mSelectedPosition) {
            baseViewHolder.setGone(R.id.ll_unSelected, true)
            baseViewHolder.setGone(R.id.ll_selected, false)
        } else {
            baseViewHolder.setGone(R.id.ll_unSelected, false)
            baseViewHolder.setGone(R.id.ll_selected, true)
        }
    }

    /**
     * The tapped position is stored before the click listener runs, so a listener that refreshes
     * the list sees the new choice.
     */
    override fun setOnItemClick(v: View, position: Int) {
        mSelectedPosition = position
        super.setOnItemClick(v, position)
    }
}
