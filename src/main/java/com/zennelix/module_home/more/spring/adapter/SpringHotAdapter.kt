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
        // Without tag_id the label list is left untouched.
        if (item.variables.tag_id != null) {
            val rvLabel: RecyclerView = holder.getView(R.id.label_recycle)
            rvLabel.setHasFixedSize(true)
            // The layout manager and TagAdapter are attached only once per row view. A later bind
            // of the same view keeps the existing ones.
            if (rvLabel.layoutManager == null) {
                rvLabel.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            if (rvLabel.adapter == null) {
                rvLabel.adapter = TagAdapter(item.variables.tag_id)
            }
        }
    }
}
