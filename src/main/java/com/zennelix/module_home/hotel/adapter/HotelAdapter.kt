/*
 * Binds each hotel into a list row: name, distance, the first cover picture and a horizontal strip
 * of tags drawn by TagAdapter.
 */
package com.zennelix.module_home.hotel.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R
import com.zennelix.module_home.base.TagAdapter
import com.zennelix.module_home.hotel.bean.HotelListEntity

class HotelAdapter(layoutResId: Int, data: MutableList<HotelListEntity>) : BaseQuickAdapter<HotelListEntity, BaseViewHolder>(layoutResId,data){

    override fun convert(holder: BaseViewHolder, item: HotelListEntity) {
        holder.setText(R.id.tv_title, item.name).setText(R.id.tv_distance, item.distance)
        val ivImage: ImageView =holder.getView(R.id.iv_picture)
        // getOrNull(0) gives null for an empty coverPics list instead of throwing, and base_image
        // is passed as the fallback drawable.
        ViewAdapter.setImageUri(ivImage,item.coverPics.getOrNull(0)?.url, R.drawable.base_image)
        // A new layout manager and TagAdapter are set on every bind, because a recycled row may
        // still hold the previous hotel's tags.
        item.tagId?.let {
            val labelRecycle: RecyclerView =holder.getView(R.id.label_recycle)
            labelRecycle.setHasFixedSize(true)
            labelRecycle.layoutManager=LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
            labelRecycle.adapter= TagAdapter(item.tagId)
        } ?: run { holder.getView<RecyclerView>(R.id.label_recycle).adapter = null }
    }


}
