/*
 * Binds a mutable list of VREntity items through BaseQuickAdapter, where each row only loads the
 * item's picture URL into its image view.
 */
package com.zennelix.module_home.vr.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R
import com.zennelix.module_home.vr.bean.VREntity

class VRAdapter constructor(layoutResId: Int, data: MutableList<VREntity>) :
    BaseQuickAdapter<VREntity, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: VREntity) {
        // Passes R.drawable.base_image to ViewAdapter.setImageUri as the fallback drawable for the
        // picture.
        ViewAdapter.setImageUri(holder.getView(R.id.iv_picture), item.urlPic, R.drawable.base_image)
    }
}
