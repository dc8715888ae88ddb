/*
 * Shows a row of search tabs and marks one position as selected by showing one of two label
 * layouts in each row. The selected position starts at 0 and returns to 0 whenever the list is
 * replaced. A click stores the clicked position and then passes the click on to the base class.
 */
package com.zennelix.module_home.search.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.module_home.R
import com.zennelix.module_home.search.bean.SearchTabEntity

class SearchSelectedAdapter(layoutResId: Int, data: MutableList<SearchTabEntity>?) :
    BaseQuickAdapter<SearchTabEntity, BaseViewHolder>(layoutResId, data) {
    //当前选中的Item
    private var mSelectedPosition = 0

    /**
     * The position is reset before the base call, so rows bound from the new list already compare
     * against 0.
     */
    override fun setList(list: Collection<SearchTabEntity>?) {
        mSelectedPosition = 0
        super.setList(list)
    }

    override fun setNewData(data: MutableList<SearchTabEntity>?) {
        mSelectedPosition = 0
        super.setNewData(data)
    }
    override fun convert(baseViewHolder: BaseViewHolder, item: SearchTabEntity) {
        baseViewHolder.setText(R.id.tv_laber_selected, item.name)
        baseViewHolder.setText(R.id.tv_laber_unSelected, item.name)
        //判断选中状态，显示对应的界面
        if (getItemPosition(item) == mSelectedPosition) {
            baseViewHolder.setGone(R.id.ll_unSelected, true)
            baseViewHolder.setGone(R.id.ll_selected, false)
        } else {
            baseViewHolder.setGone(R.id.ll_unSelected, false)
            baseViewHolder.setGone(R.id.ll_selected, true)
        }
    }
    //记录点击的位置为当前选中项
    override fun setOnItemClick(v: View, position: Int) {
        // The base setOnItemClick forwards the click to the registered listener, so the listener
        // runs after the new position is stored and can redraw rows from it.
        mSelectedPosition = position
        super.setOnItemClick(v, position)
    }

}
