/*
 * Renders HomeMenuChild items as a row of titles, and each item's isSelected flag drives how its
 * tv_title looks.
 */
package com.jalvotec.lib_common.views.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvotec.lib_common.R
import com.jalvotec.lib_common.views.bean.home.HomeMenuChild

class ScenicAdapter(layoutResId: Int, data: MutableList<HomeMenuChild>) :
    BaseQuickAdapter<HomeMenuChild, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: HomeMenuChild) {
        holder.setText(R.id.tv_title, item.name)
        holder.getView<TextView>(R.id.tv_title).isSelected = item.isSelected
        // Both branches set size, colour and boldness, so a recycled view never keeps the previous
        // item's styling. A selected item gets 20sp text_33 fake-bold text, and any other item
        // gets 12sp color_80 regular text.
        if (item.isSelected){
            holder.getView<TextView>(R.id.tv_title).textSize=20F
            holder.getView<TextView>(R.id.tv_title)
                .setTextColor(context.resources.getColor(R.color.text_33))
            val paint = holder.getView<TextView>(R.id.tv_title).paint
            paint.isFakeBoldText=true
        }else{
            holder.getView<TextView>(R.id.tv_title).textSize=12F
            holder.getView<TextView>(R.id.tv_title)
                .setTextColor(context.resources.getColor(R.color.color_80))
            val paint = holder.getView<TextView>(R.id.tv_title).paint
            paint.isFakeBoldText=false
        }
    }
}
