/*
 * Binds Config items to rows that show a title and a picture, loading the picture with a
 * placeholder drawable.
 */
package com.zennelix.module_destination.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvotec.lib_common.views.bean.home.Config
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_destination.R

class DesStrategyAdapter(layoutResId: Int, data: MutableList<Config>?) :
    BaseQuickAdapter<Config, BaseViewHolder>(layoutResId, data) {

    private var tagName: String? = null

    override fun convert(holder: BaseViewHolder, item: Config) {
        holder.setText(R.id.tv_title, item.name)
        // The image comes from iconUrl, not from icon as in DesBannerAdapter, even though the view
        // ids and placeholder are the same.
        ViewAdapter.setImageUri(
            holder.getView<ImageView>(R.id.iv_picture),
            item.iconUrl,
            R.drawable.base_image
        )
    }

    fun setTagName(name: String?) {
        tagName = name
    }

}
