/*
 * Binds each ScenicEntity to a list row: its name, its distance, a picture loaded from
 * resourcePics with a placeholder, and its tags in a nested horizontal list.
 */
package com.zennelix.module_home.scenic.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R
import com.zennelix.module_home.base.TagAdapter
import com.zennelix.module_home.scenic.bean.ScenicEntity

class ScenicAdapter(layoutResId: Int, data: MutableList<ScenicEntity>?) :
    BaseQuickAdapter<ScenicEntity, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ScenicEntity) {
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_distance, item.distance)
        // base_image is passed to setImageUri as the fallback drawable.
        ViewAdapter.setImageUri(holder.getView<ImageView>(R.id.iv_picture), item.resourcePics, R.drawable.base_image)
        // When tagList is null, the nested list's adapter is set to null so a recycled row shows
        // no tags from an earlier item. Otherwise a new horizontal layout manager and TagAdapter
        // are set on every bind.
        item.tagList?.let { tagList->
            holder.getView<RecyclerView>(R.id.label_recycle).run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@ScenicAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = TagAdapter(tagList)
            }
        } ?: run { holder.getView<RecyclerView>(R.id.label_recycle).adapter = null }
    }
}
