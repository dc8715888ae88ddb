/*
 * Binds restaurant rows for the fixed layout home_item_restaurant_list and starts with no data.
 * Each bind loads the cover with Glide, sets the name and distance, and rebuilds the horizontal
 * tag list from tag_id. When tag_id is null, the list is cleared instead.
 */
package com.zennelix.module_home.resturant.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.module_home.R
import com.zennelix.module_home.base.TagAdapter
import com.zennelix.module_home.resturant.bean.RestaurantEntity

class RestaurantListAdapter :
    BaseQuickAdapter<RestaurantEntity, BaseViewHolder>(R.layout.home_item_restaurant_list, null) {
    override fun convert(baseViewHolder: BaseViewHolder, entity: RestaurantEntity) {
        // Shows base_error while the image loads and base_empty if the load fails.
        Glide.with(context).load(entity.variables.cover_pics)
            .apply(RequestOptions().placeholder(R.drawable.base_error).error(R.drawable.base_empty))
            .into(baseViewHolder.getView<ImageView>(R.id.iv_pics))

        baseViewHolder.setText(R.id.tv_name, entity.variables.name)
        baseViewHolder.setText(R.id.tv_distance, entity.distance)

        entity.variables.tag_id?.let {
            baseViewHolder.getView<RecyclerView>(R.id.rv_label).apply {
                setHasFixedSize(true)
                // A new horizontal layout manager is made on every bind, replacing the one from
                // the row's earlier item.
                layoutManager = LinearLayoutManager(
                    this@RestaurantListAdapter.context, LinearLayoutManager.HORIZONTAL, false
                )
                adapter = TagAdapter(it)
            }
        } ?: run { baseViewHolder.getView<RecyclerView>(R.id.rv_label).adapter = null }
    }
}
