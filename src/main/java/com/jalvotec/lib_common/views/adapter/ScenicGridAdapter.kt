/*
 * Shows Config entries as tiles with a title and an icon, loading each iconUrl into iv_picture.
 */
package com.jalvotec.lib_common.views.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvotec.lib_common.R
import com.jalvotec.lib_common.views.bean.home.Config
import com.zennelix.base.binding.viewadapter.image.ViewAdapter

class ScenicGridAdapter(layoutResId: Int, data: MutableList<Config>) :
    BaseQuickAdapter<Config, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Config) {
        holder.setText(R.id.tv_title, item.name)
        ViewAdapter.setImageUri(holder.getView<ImageView>(R.id.iv_picture), item.iconUrl, R.drawable.base_image)
    }

    // 最多显示3个
    override fun getItemCount(): Int {
        // Caps the count at three. With 5 items it returns 3, and with 2 it returns 2, so items
        // past index 2 are never bound.
        if (data.size > 2) {
            return 3
        }
        return data.size
    }
}
