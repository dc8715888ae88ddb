/*
 * Binds each SixTeenEntity to one row of the supplied layout, which must contain iv_picture,
 * tv_title and tv_label. Every value shown comes from the item's variables, and base_image goes to
 * ViewAdapter together with the pics value for the picture view.
 */
package com.zennelix.module_home.sixteen.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R

class SixTeenAdapter(layoutResId:Int,data:MutableList<SixTeenEntity>):BaseQuickAdapter<SixTeenEntity, BaseViewHolder>(layoutResId,data) {

    override fun convert(holder: BaseViewHolder, item: SixTeenEntity) {
        ViewAdapter.setImageUri(holder.getView<ImageView>(R.id.iv_picture), item.variables.pics,R.drawable.base_image);
        holder.setText(R.id.tv_title,item.variables.name)
        holder.setText(R.id.tv_label,item.variables.introduction)
    }
}
