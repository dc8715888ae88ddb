/*
 * Fills each restaurant row with the cover image, name, address, distance and a horizontal tag
 * strip. Image loading goes through ViewAdapter.setImageUri, and tags come from a TagAdapter built
 * from tag_id.
 */
package com.zennelix.module_home.resturant.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R
import com.zennelix.module_home.base.TagAdapter
import com.zennelix.module_home.resturant.bean.RestaurantEntity

class RestaurantAdapter(layoutResId: Int, data: MutableList<RestaurantEntity>) :
    BaseQuickAdapter<RestaurantEntity, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RestaurantEntity) {
        // Passes cover_pics and base_image to the shared binding helper rather than calling an
        // image loader here.
        ViewAdapter.setImageUri(
            holder.getView<ImageView>(R.id.iv_picture), item.variables.cover_pics,
            R.drawable.base_image
        )
        holder.setText(R.id.tv_title, item.variables.name)
        // The address text goes into the view with id tv_tag.
        holder.setText(R.id.tv_tag, item.variables.address)
        // Distance is already a String on the entity and is shown as is.
        holder.setText(R.id.tv_distance, item.distance)

        // The tag list is set up only when tag_id is present, and cleared otherwise.
        item.variables.tag_id?.let { arrayTag ->
            val mTagAdapter = holder.getView<RecyclerView>(R.id.label_recycle)
            // Tells the RecyclerView that its size does not depend on how many tags the adapter
            // holds.
            mTagAdapter.setHasFixedSize(true)
            // A recycled row keeps the layout manager from an earlier bind, so one is created only
            // the first time this view is bound.
            if (mTagAdapter.layoutManager == null) {
                val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                mTagAdapter.layoutManager = mLayoutManager
            }
            // A new TagAdapter on every bind, so a reused row shows this item's tags.
            val adapter = TagAdapter(arrayTag)
            // Replaces whatever adapter the row held for its previous item.
            mTagAdapter.adapter = adapter
        } ?: run { holder.getView<RecyclerView>(R.id.label_recycle).adapter = null }
    }
}
