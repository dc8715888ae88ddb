package com.zennelix.module_home.more.spring.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R
import com.zennelix.module_home.base.TagAdapter
import com.zennelix.module_home.more.spring.bean.SpringEntity

class SpringHotAdapter(layoutResId: Int, data: MutableList<SpringEntity>) :
    BaseQuickAdapter<SpringEntity, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SpringEntity) {
        ViewAdapter.setImageUri(
            holder.getView(R.id.iv_picture),
            item.variables.resource_pics,
            R.drawable.base_image
        )
        holder.setText(R.id.tv_title, item.variables.name)
        // distance is already a String and is shown as is.
        holder.setText(R.id.tv_tag, item.distance)
        // Without tag_id the label list is cleared.
        if (item.variables.tag_id != null) {
            val rvLabel: RecyclerView = holder.getView(R.id.label_recycle)
            rvLabel.setHasFixedSize(true)
            // The layout manager is attached only once per row view; the TagAdapter is new on
            // every bind, so a reused row shows this item's tags.
            if (rvLabel.layoutManager == null) {
                rvLabel.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            rvLabel.adapter = TagAdapter(item.variables.tag_id)
        } else {
            holder.getView<RecyclerView>(R.id.label_recycle).adapter = null
        }
    }
}
