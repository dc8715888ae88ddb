/*
 * Binds a ScenicEntity to a hot-list row. The row shows the title, picture and tags that
 * ScenicAdapter shows, plus a numbered badge from storeCode, the introduction text and the minimum
 * price.
 */
package com.zennelix.module_home.scenic.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R
import com.zennelix.module_home.base.TagAdapter
import com.zennelix.module_home.scenic.bean.ScenicEntity

class ScenicHotAdapter(layoutResId: Int, data: MutableList<ScenicEntity>?) :
    BaseQuickAdapter<ScenicEntity, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ScenicEntity) {
        holder.setText(R.id.tv_number, item.storeCode)
        // The badge's text size and background are set in code on every bind, so each row gets the
        // same styling.
        holder.getView<TextView>(R.id.tv_number).textSize = 12f
        holder.setBackgroundResource(R.id.tv_number, R.drawable.home_bg_strategy_number_bg)
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_des, item.introduction)
        // minPrice is turned into a String first, because BaseViewHolder.setText given an Int
        // treats it as a string resource id. For example, 120 shows as "120".
        holder.setText(R.id.tv_price, item.minPrice.toString())
        ViewAdapter.setImageUri(holder.getView<ImageView>(R.id.iv_picture), item.resourcePics, R.drawable.base_image)
        // A null tagList clears the nested adapter so a recycled row drops the previous item's
        // tags.
        item.tagList?.let { tagList->
            holder.getView<RecyclerView>(R.id.label_recycle).run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@ScenicHotAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = TagAdapter(tagList)
            }
        } ?: run { holder.getView<RecyclerView>(R.id.label_recycle).adapter = null }
    }
}
