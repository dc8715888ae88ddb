/*
 * Fills each row with the item's name as a title and, for items whose isShow flag is set, an image
 * taken from the item's value.
 */
package com.zennelix.module_me.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.module_me.R
import com.zennelix.module_me.me.bean.PersonalCenter

class MeList2Adapter(layoutResId: Int, data: MutableList<PersonalCenter>?) :
    BaseQuickAdapter<PersonalCenter, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: PersonalCenter) {
        // A value of 0 carries no image id, so base_empty is shown instead; when isShow is false
        // the image view is left untouched.
        if (item.isShow && item.value != 0){
            holder.setImageResource(R.id.iv_picture, item.value)
        }else if (item.isShow && item.value == 0){
            holder.setImageResource(R.id.iv_picture, R.drawable.base_empty)
        }
        holder.setText(R.id.tv_title, item.name)
    }
}
