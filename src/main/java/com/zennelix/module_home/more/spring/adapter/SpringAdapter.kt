/*
 * Binds each SpringEntity into a row using the image from variables.resource_pics, with base_image
 * as placeholder, and the title from variables.name.
 */
package com.zennelix.module_home.more.spring.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R
import com.zennelix.module_home.more.spring.bean.SpringEntity

/**
 * Takes a non-null list, so items are never null here.
 */
class SpringAdapter(layoutResId: Int, data: MutableList<SpringEntity>) :
    BaseQuickAdapter<SpringEntity, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SpringEntity) {
        ViewAdapter.setImageUri(
            holder.getView(R.id.iv_picture),
            item.variables.resource_pics,
            R.drawable.base_image
        )
        holder.setText(R.id.tv_title, item.variables.name)
    }
}
