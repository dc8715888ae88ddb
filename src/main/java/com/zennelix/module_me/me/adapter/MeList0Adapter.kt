/*
 * Fills each list row with the item's value as a count and its name as a type label.
 */
package com.zennelix.module_me.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.module_me.R
import com.zennelix.module_me.me.bean.PersonalCenter

class MeList0Adapter(layoutResId: Int, data: MutableList<PersonalCenter>?) :
    BaseQuickAdapter<PersonalCenter, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: PersonalCenter) {
        // Adding the value to an empty string turns the number into text, so it is shown as digits
        // rather than passed as an Int.
        holder.setText(R.id.tv_count, "" + item.value)
        holder.setText(R.id.tv_type, item.name)
    }
}
