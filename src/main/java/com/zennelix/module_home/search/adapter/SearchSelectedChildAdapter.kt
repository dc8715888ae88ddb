/*
 * Lists the child entries under a search tab and marks one as selected by showing one of two label
 * layouts in each row. The selection starts at the first position, returns there whenever the data
 * is replaced, and moves to the clicked position before the click reaches the listener.
 */
package com.zennelix.module_home.search.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.module_home.R
import com.zennelix.module_home.search.bean.Children

class SearchSelectedChildAdapter(layoutResId: Int, data: MutableList<Children>?) :
    BaseQuickAdapter<Children, BaseViewHolder>(layoutResId, data) {
    //当前选中的Item
    private var mSelectedPosition = 0

    override fun setList(list: Collection<Children>?) {
        mSelectedPosition = 0
        super.setList(list)
    }

    /**
     * As with setList, the reset comes before the base call, so rows bound from the new data
     * compare against position 0.
     */
    override fun setNewData(data: MutableList<Children>?) {
        mSelectedPosition = 0
        super.setNewData(data)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: Children) {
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
        mSelectedPosition = position
        super.setOnItemClick(v, position)
    }

}
