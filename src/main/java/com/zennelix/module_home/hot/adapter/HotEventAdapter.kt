/*
 * Binds each HotEventEntity into a list row: a cover image with a placeholder drawable, the title,
 * a label that appears only when participate_status equals 1, and a horizontal nested list of tags
 * from variables.tag_id.
 */
package com.zennelix.module_home.hot.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R
import com.zennelix.module_home.base.TagAdapter
import com.zennelix.module_home.hot.bean.HotEventEntity

class HotEventAdapter(layoutResId: Int, data: MutableList<HotEventEntity>) :
    BaseQuickAdapter<HotEventEntity, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: HotEventEntity) {
        ViewAdapter.setImageUri(
            holder.getView<View>(R.id.iv_picture) as ImageView,
            item.variables.cover_pics, R.drawable.base_image
        )
        holder.setText(R.id.tv_title, item.variables.name)
        holder.setVisible(R.id.tv_tag, item.variables.participate_status == 1)
        // The text is blanked for other statuses as well as hidden, so a reused row never keeps
        // the label of the item it showed before.
        holder.setText(
            R.id.tv_tag,
            if (item.variables.participate_status != 1) "" else "可报名"
        )
        if (null != item.variables.tag_id) {
            var labelRecycle: RecyclerView = holder.getView(R.id.label_recycle)
            labelRecycle.setHasFixedSize(true)
            // A layout manager is created only on the first bind of this reused view; later binds
            // keep it and swap only the adapter.
            if (labelRecycle.layoutManager == null) {
                labelRecycle.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            labelRecycle.adapter = TagAdapter(item.variables.tag_id)
        } else {
            // Clearing the adapter stops a reused row from showing the tags of its previous item.
            holder.getView<RecyclerView>(R.id.label_recycle).adapter = null
        }
    }
}
