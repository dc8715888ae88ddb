/*
 * Renders a row of tab titles from HomeMenuChild items, drawing the selected one larger, darker
 * and bold. All styling happens in convert, so a change to isSelected shows only after that item
 * is bound again.
 */
package com.zennelix.module_home.home.adapter

import android.text.TextPaint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvotec.lib_common.views.bean.home.HomeMenuChild
import com.zennelix.module_home.R

//首页达人攻略分类
class StrategyAdapter(
    layoutResId: Int,
    data: MutableList<HomeMenuChild>?
) :
    BaseQuickAdapter<HomeMenuChild, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: HomeMenuChild) {
        holder.setText(R.id.tv_title,item.name)
        // Setting the view's selected state lets state-list resources in the item layout follow
        // the item's isSelected flag.
        holder.getView<TextView>(R.id.tv_title)?.isSelected = item.isSelected

        // Selected titles get 20 sp, text_33 and fake bold; unselected ones get 12 sp, color_80
        // and no bold. Both branches set all three, so a recycled view keeps no style from its
        // previous item.
        if (item.isSelected) {
            holder?.getView<TextView>(R.id.tv_title)?.setTextSize(20f)
            holder?.getView<TextView>(R.id.tv_title)
                ?.setTextColor(context.resources.getColor(R.color.text_33))
            // The bold flag lives on the view's paint, which stays with the view, so the else
            // branch must clear it.
            val paint: TextPaint = holder?.getView<TextView>(R.id.tv_title)?.paint!!
            paint.isFakeBoldText = true
        } else {
            holder?.getView<TextView>(R.id.tv_title)?.setTextSize(12f)
            holder?.getView<TextView>(R.id.tv_title)
                ?.setTextColor(context.resources.getColor(R.color.color_80))
            val paint: TextPaint = holder?.getView<TextView>(R.id.tv_title)?.paint!!
            paint.isFakeBoldText = false
        }
    }

}
