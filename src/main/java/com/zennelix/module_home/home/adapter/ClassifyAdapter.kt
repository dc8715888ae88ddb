/*
 * Shows home-page category labels in a list, each row with a logo and the label's name.
 */
package com.zennelix.module_home.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.bean.response.LabelEntity
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R

//首页分类
class ClassifyAdapter(layoutResId: Int, data: MutableList<LabelEntity>?) :
    BaseQuickAdapter<LabelEntity, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: LabelEntity) {
        // TextUtils.isEmpty is true for both null and "". In that case item.value is used as a
        // drawable resource id; otherwise logoUrl is loaded through ViewAdapter.setLocalImage.
        if (TextUtils.isEmpty(item.logoUrl)) {
            holder.setImageResource(R.id.iv_logo, item.value)
        } else {
            ViewAdapter.setLocalImage(holder.getView<ImageView>(R.id.iv_logo), item.logoUrl)
        }
        holder.setText(R.id.tv_title, item.name)

    }

}
