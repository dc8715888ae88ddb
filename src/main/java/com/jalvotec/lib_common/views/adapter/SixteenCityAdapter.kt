/*
 * Binds SixTeenEntity items into cards whose name, introduction and picture all come from the
 * item's variables.
 */
package com.jalvotec.lib_common.views.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvotec.lib_common.R
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.binding.viewadapter.image.ViewAdapter

/*
*通用 16城市
 **/
class SixteenCityAdapter(layoutResId: Int, data: MutableList<SixTeenEntity>) :
    BaseQuickAdapter<SixTeenEntity, BaseViewHolder>(layoutResId, data) {


    /**
     * Returns every item in data, with no cap as in ScenicGridAdapter.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * 设置item的子View点击事件
     */
    override fun setOnItemChildClick(v: View, position: Int) {
        // Only delegates, so child clicks are handled exactly as the base adapter defines.
        super.setOnItemChildClick(v, position)
    }

    override fun convert(holder: BaseViewHolder, item: SixTeenEntity) {
        holder.setText(R.id.tv_title, item.variables.name)
        holder.setText(R.id.tv_label, item.variables.introduction)
        // The pics value is passed straight through as the image URI.
        ViewAdapter.setImageUri(holder.getView<ImageView>(R.id.iv_picture), item.variables.pics, R.drawable.base_image)
    }
}
