package com.zennelix.module_home.food.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R
import com.zennelix.module_home.base.TagAdapter
import com.zennelix.module_home.food.bean.FoodEntity

class FoodAdapter(layoutResId: Int, data: MutableList<FoodEntity>) :
    BaseQuickAdapter<FoodEntity, BaseViewHolder>(layoutResId, data) {

    private val itemHeights = mutableMapOf<Int, Int>()
    override fun convert(holder: BaseViewHolder, item: FoodEntity) {
        //  设置随机高度
        val layoutParams = holder.getView<ImageView>(R.id.iv_picture).layoutParams
        // Random pixel height from 200 to 449 (e.g. 0.5 gives 325), drawn once per position and
        // reused when the row is rebound.
        layoutParams.height = itemHeights.getOrPut(getItemPosition(item)) { (200 + 250 * Math.random()).toInt() }
        holder.getView<ImageView>(R.id.iv_picture).layoutParams = layoutParams

        ViewAdapter.setImageUri(
            holder.getView(R.id.iv_picture),
            item.variables.cover_pics,
            R.drawable.base_image
        )
        holder.setText(R.id.tv_title, item.variables.name)
        holder.setText(R.id.tv_tag, item.variables.introduction)

        // With no tag_id, the tag list is cleared of whatever it had from an earlier bind.
        if (item.variables.tag_id != null) {
            val recyclerView = holder.getView<RecyclerView>(R.id.label_recycle)
            recyclerView.setHasFixedSize(true)

            // The layout manager is created on the first bind of this view, then kept; the tag
            // adapter is new on every bind, so a reused row shows this item's tags.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            recyclerView.adapter = TagAdapter(item.variables.tag_id!!)
        } else {
            holder.getView<RecyclerView>(R.id.label_recycle).adapter = null
        }
    }
}
