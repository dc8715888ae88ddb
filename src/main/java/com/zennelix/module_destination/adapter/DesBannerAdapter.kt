/*
 * Binds Config items to rows that show a title and a picture, with a placeholder drawable, and
 * shows at most three rows.
 */
package com.zennelix.module_destination.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvotec.lib_common.R
import com.jalvotec.lib_common.views.bean.home.Config
import com.zennelix.base.binding.viewadapter.image.ViewAdapter

class DesBannerAdapter(layoutResId: Int, data: MutableList<Config>?) :
    BaseQuickAdapter<Config, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Config) {
        holder.setText(R.id.tv_title, item.name)
        ViewAdapter.setImageUri(
            holder.getView<ImageView>(R.id.iv_picture),
            item.icon,
            R.drawable.base_image
        )
    }

    override fun getItemCount(): Int {
        // Any list of three or more reports 3, so only the first three items bind; for example,
        // five items give 3 and two give 2.
        return if (data.size > 2) {
            3
        } else {
            data.size
        }
    }
}
