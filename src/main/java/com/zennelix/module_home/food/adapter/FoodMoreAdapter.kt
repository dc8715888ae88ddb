/*
 * Binds FoodEntity rows to cards that show a cover image with a random but stable height, a title
 * and an introduction. Heights are cached by position in itemHeights, which this class never
 * clears.
 */
package com.zennelix.module_home.food.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R
import com.zennelix.module_home.food.bean.FoodEntity

class FoodMoreAdapter(layoutResId: Int, data: MutableList<FoodEntity>) :
    BaseQuickAdapter<FoodEntity, BaseViewHolder>(layoutResId, data) {

    /**
     * Maps position to image height in pixels, so a new list reuses the old heights at the same
     * positions.
     */
    private val itemHeights = mutableMapOf<Int, Int>()
    override fun convert(holder: BaseViewHolder, item: FoodEntity) {
        //  设置随机高度
        val layoutParams = holder.getView<ImageView>(R.id.iv_picture).layoutParams
        // Random pixel height from 200 to 449, drawn once per position and reused on a later bind;
        // this adapter shows no tag list.
        layoutParams.height = itemHeights.getOrPut(getItemPosition(item)) { (200 + 250 * Math.random()).toInt() }
        // Setting layoutParams again makes the image view lay out with the changed height.
        holder.getView<ImageView>(R.id.iv_picture).layoutParams = layoutParams

        ViewAdapter.setImageUri(holder.getView(R.id.iv_picture), item.variables.cover_pics, R.drawable.base_image)
        holder.setText(R.id.tv_title, item.variables.name)
        holder.setText(R.id.tv_tag, item.variables.introduction)
    }
}
