/*
 * Binds search results of many kinds into one RecyclerView list, choosing a row layout by each
 * item's numeric type and filling it from the shared variables fields of SearchResultEntity. The
 * init block pairs type numbers with layouts for the multi-item base adapter, which inflates the
 * layout that matches a row's type. convert then switches on the holder's view type to decide
 * which text, which picture field and which tag row to fill. Most branches end the same way: a
 * horizontal nested RecyclerView gets a new tag adapter when the item carries tags, and its
 * adapter is cleared when it does not, so recycled rows never keep another item's tags.
 */
package com.zennelix.module_home.search.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R
import com.zennelix.module_home.base.ArticleTagAdapter
import com.zennelix.module_home.base.TagAdapter
import com.zennelix.module_home.search.bean.SearchResultEntity

/**
 * The list may be null, and the multi-item base class takes it as the initial data. Each element
 * reports its own item type, and only the numbers registered in init have a layout to inflate.
 */
class SearchAdapter(data: MutableList<SearchResultEntity>?) :
    BaseMultiItemQuickAdapter<SearchResultEntity, BaseViewHolder>(data) {

    /**
     * Type numbers map to layouts, but several numbers share one: 2, 5 and 6 all use the
     * shopping-place list row, and 12, 13 and 14 all use the route list row. No layout is
     * registered for 7, and convert has no branch for it either.
     */
    init {
        addItemType(0, R.layout.home_item_sixteen_city_grid)
        addItemType(1, R.layout.base_item_city_grid)
        addItemType(2, R.layout.home_item_shopping_place_list)
        addItemType(3, R.layout.home_item_hotel_grid)
        addItemType(4, R.layout.home_item_restaurant)
        addItemType(5, R.layout.home_item_shopping_place_list)
        addItemType(6, R.layout.home_item_shopping_place_list)
        addItemType(8, R.layout.home_item_cultural_list)
        addItemType(9, R.layout.home_item_play_place)
        addItemType(10, R.layout.home_item_hot_event)
        addItemType(11, R.layout.home_item_article)
        addItemType(12, R.layout.home_item_route_list)
        addItemType(13, R.layout.home_item_route_list)
        addItemType(14, R.layout.home_item_route_list)
        addItemType(15, R.layout.home_item_strategy_list)
    }

    /**
     * Runs on every bind, including when a recycled holder is rebound, so each branch writes all
     * the views it uses on every call. The tag branches set the nested adapter when the item has
     * tags and clear it when it has none, instead of relying on whatever the holder showed before.
     * The branch is picked by holder.itemViewType, which the base adapter took from the item's
     * type. A type with no branch binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: SearchResultEntity) {
        when(holder.itemViewType) {
            // Type 0 shows only a title and the pics field, and it has no tag row.
            0 -> {
                holder.setText(R.id.tv_title,item.variables.name)
                ViewAdapter.setImageUri(holder.getView(R.id.iv_picture),item.variables.pics,R.drawable.base_image)
            }
            1 -> {
                holder.setText(R.id.tv_title,item.variables.name)
                // tv_label is hidden on every bind because this branch never fills it.
                // setVisible(false) makes the view invisible and keeps its space, unlike setGone.
                holder.setVisible(R.id.tv_label,false)
                // Type 1 reads resource_pics, while type 0 above reads pics.
                ViewAdapter.setImageUri(holder.getView(R.id.iv_picture),item.variables.resource_pics,R.drawable.base_image)
            }
            // Type 2 shares its layout with types 5 and 6 but takes its picture from resource_pics
            // instead of cover_pics.
            2 -> {
                holder.setText(R.id.tv_name,item.variables.name)
                ViewAdapter.setImageUri(holder.getView(R.id.iv_pics),item.variables.resource_pics,R.drawable.base_image)
                holder.setText(R.id.tv_distance,item.distance)
                // The tag row is set up only when tag_id is present. Without it, rv_label is
                // cleared.
                if(item.variables.tag_id != null){
                    val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
                    // The nested row's own size does not depend on how many tags it holds, so
                    // RecyclerView can skip a full relayout of it when the tag adapter is swapped.
                    rvLabel.setHasFixedSize(true)
                    // A recycled holder keeps its RecyclerView and that view's layout manager, so
                    // a manager is created only on the first bind of each view. Building one on
                    // every bind would throw away the existing manager and its scroll state for no
                    // gain.
                    if (rvLabel.layoutManager == null) {
                        rvLabel.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    // A new TagAdapter on every bind, so a reused holder shows this item's tags.
                    // The compiler cannot smart-cast this property, so !! is needed; the null
                    // check just above guarantees it.
                    rvLabel.adapter = TagAdapter(item.variables.tag_id!!)
                } else {
                    // Clearing the adapter empties the row. Without this, a recycled holder would
                    // still show the tags of the item it displayed last.
                    holder.getView<RecyclerView>(R.id.rv_label).adapter = null
                }
            }
            // Types 3 and 4 use different layouts but bind the same way: title, distance and
            // cover_pics, with the tag row under the id label_recycle rather than rv_label.
            3 -> {
                holder.setText(R.id.tv_title,item.variables.name)
                holder.setText(R.id.tv_distance,item.distance)
                ViewAdapter.setImageUri(holder.getView(R.id.iv_picture),item.variables.cover_pics,R.drawable.base_image)
                if (item.variables.tag_id != null) {
                    val labelRecycle = holder.getView<RecyclerView>(R.id.label_recycle)
                    labelRecycle.setHasFixedSize(true)
                    if (labelRecycle.layoutManager == null) {
                        labelRecycle.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    labelRecycle.adapter = TagAdapter(item.variables.tag_id!!)
                } else {
                    holder.getView<RecyclerView>(R.id.label_recycle).adapter = null
                }
            }
            4 -> {
                holder.setText(R.id.tv_title,item.variables.name)
                holder.setText(R.id.tv_distance,item.distance)
                ViewAdapter.setImageUri(holder.getView(R.id.iv_picture),item.variables.cover_pics,R.drawable.base_image)
                if (item.variables.tag_id != null) {
                    val labelRecycle = holder.getView<RecyclerView>(R.id.label_recycle)
                    labelRecycle.setHasFixedSize(true)
                    if (labelRecycle.layoutManager == null) {
                        labelRecycle.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    labelRecycle.adapter = TagAdapter(item.variables.tag_id!!)
                } else {
                    holder.getView<RecyclerView>(R.id.label_recycle).adapter = null
                }
            }
            // Types 5 and 6 share both their layout and their binding, and they differ from type 2
            // only in reading cover_pics.
            5 -> {
                holder.setText(R.id.tv_name,item.variables.name)
                holder.setText(R.id.tv_distance,item.distance)
                ViewAdapter.setImageUri(holder.getView(R.id.iv_pics),item.variables.cover_pics,R.drawable.base_image)
                if (item.variables.tag_id != null) {
                    val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
                    rvLabel.setHasFixedSize(true)
                    if (rvLabel.layoutManager == null) {
                        rvLabel.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    rvLabel.adapter = TagAdapter(item.variables.tag_id!!)
                } else {
                    holder.getView<RecyclerView>(R.id.rv_label).adapter = null
                }
            }
            6 -> {
                holder.setText(R.id.tv_name,item.variables.name)
                holder.setText(R.id.tv_distance,item.distance)
                ViewAdapter.setImageUri(holder.getView(R.id.iv_pics),item.variables.cover_pics,R.drawable.base_image)
                if(item.variables.tag_id != null){
                    val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
                    rvLabel.setHasFixedSize(true)
                    if (rvLabel.layoutManager == null) {
                        rvLabel.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    rvLabel.adapter = TagAdapter(item.variables.tag_id!!)
                } else {
                    holder.getView<RecyclerView>(R.id.rv_label).adapter = null
                }
            }
            // Types 8 and 9 fill the same view ids as type 2 in their own layouts, and they also
            // read resource_pics.
            8 -> {
                holder.setText(R.id.tv_name,item.variables.name)
                holder.setText(R.id.tv_distance,item.distance)
                ViewAdapter.setImageUri(holder.getView(R.id.iv_pics),item.variables.resource_pics,R.drawable.base_image)
                if(item.variables.tag_id != null){
                    val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
                    rvLabel.setHasFixedSize(true)
                    if (rvLabel.layoutManager == null) {
                        rvLabel.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    rvLabel.adapter = TagAdapter(item.variables.tag_id!!)
                } else {
                    holder.getView<RecyclerView>(R.id.rv_label).adapter = null
                }
            }
            9 -> {
                holder.setText(R.id.tv_name,item.variables.name)
                holder.setText(R.id.tv_distance,item.distance)
                ViewAdapter.setImageUri(holder.getView(R.id.iv_pics),item.variables.resource_pics,R.drawable.base_image)
                if(item.variables.tag_id != null){
                    val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
                    rvLabel.setHasFixedSize(true)
                    if (rvLabel.layoutManager == null) {
                        rvLabel.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    rvLabel.adapter = TagAdapter(item.variables.tag_id!!)
                } else {
                    holder.getView<RecyclerView>(R.id.rv_label).adapter = null
                }
            }
            // Type 10 has no distance line. Instead, it shows a marker in tv_tag that depends on
            // participate_status.
            10 -> {
                ViewAdapter.setImageUri(holder.getView(R.id.iv_picture),item.variables.cover_pics,R.drawable.base_image)
                holder.setText(R.id.tv_title,item.variables.name)
                // Only participate_status == 1 shows tv_tag, and any other value hides it.
                holder.setVisible(R.id.tv_tag,item.variables.participate_status == 1)
                // The text is reset to empty whenever the marker is hidden, so a recycled row
                // never carries the label text over from an earlier item.
                holder.setText(R.id.tv_tag,if (item.variables.participate_status == 1) "可报名" else "")
                if (item.variables.tag_id != null) {
                    val labelRecycle = holder.getView<RecyclerView>(R.id.label_recycle)
                    labelRecycle.setHasFixedSize(true)
                    if (labelRecycle.layoutManager == null) {
                        labelRecycle.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    // A fresh TagAdapter on every bind, so the row always shows the current
                    // item's tags.
                    labelRecycle.adapter = TagAdapter(item.variables.tag_id!!)
                } else {
                    holder.getView<RecyclerView>(R.id.label_recycle).adapter = null
                }
            }
            // Articles differ from every other type: tv_name shows article_summary, not name. Tags
            // come from the tag field through ArticleTagAdapter, not from tag_id through
            // TagAdapter.
            11 -> {
                holder.setText(R.id.tv_name,item.variables.article_summary)
                ViewAdapter.setImageUri(holder.getView(R.id.iv_pics),item.variables.cover_pics,R.drawable.base_image)
                if(item.variables.tag != null){
                    val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
                    rvLabel.setHasFixedSize(true)
                    if (rvLabel.layoutManager == null) {
                        rvLabel.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    rvLabel.adapter = ArticleTagAdapter(item.variables.tag!!)
                } else {
                    holder.getView<RecyclerView>(R.id.rv_label).adapter = null
                }
            }
            // Types 12, 13 and 14 share the route list layout and bind identically: name,
            // distance, cover_pics and tags from tag_id.
            12 -> {
                holder.setText(R.id.tv_name,item.variables.name)
                holder.setText(R.id.tv_distance,item.distance)
                ViewAdapter.setImageUri(holder.getView(R.id.iv_pics),item.variables.cover_pics,R.drawable.base_image)
                if(item.variables.tag_id != null){
                    val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
                    rvLabel.setHasFixedSize(true)
                    if (rvLabel.layoutManager == null) {
                        rvLabel.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    rvLabel.adapter = TagAdapter(item.variables.tag_id!!)
                } else {
                    holder.getView<RecyclerView>(R.id.rv_label).adapter = null
                }
            }
            13 -> {
                holder.setText(R.id.tv_name,item.variables.name)
                holder.setText(R.id.tv_distance,item.distance)
                ViewAdapter.setImageUri(holder.getView(R.id.iv_pics),item.variables.cover_pics,R.drawable.base_image)
                if(item.variables.tag_id != null){
                    val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
                    rvLabel.setHasFixedSize(true)
                    if (rvLabel.layoutManager == null) {
                        rvLabel.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    rvLabel.adapter = TagAdapter(item.variables.tag_id!!)
                } else {
                    holder.getView<RecyclerView>(R.id.rv_label).adapter = null
                }
            }
            14 -> {
                holder.setText(R.id.tv_name,item.variables.name)
                holder.setText(R.id.tv_distance,item.distance)
                ViewAdapter.setImageUri(holder.getView(R.id.iv_pics),item.variables.cover_pics,R.drawable.base_image)
                if(item.variables.tag_id != null){
                    val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
                    rvLabel.setHasFixedSize(true)
                    if (rvLabel.layoutManager == null) {
                        rvLabel.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    rvLabel.adapter = TagAdapter(item.variables.tag_id!!)
                } else {
                    holder.getView<RecyclerView>(R.id.rv_label).adapter = null
                }
            }
            // Type 15 is the only type that fills tv_describe, from introduction. It shows no
            // distance and takes its picture from resource_pics.
            15 -> {
                holder.setText(R.id.tv_name,item.variables.name)
                holder.setText(R.id.tv_describe,item.variables.introduction)
                ViewAdapter.setImageUri(holder.getView(R.id.iv_pics),item.variables.resource_pics,R.drawable.base_image)
                if(item.variables.tag_id != null){
                    val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
                    rvLabel.setHasFixedSize(true)
                    if (rvLabel.layoutManager == null) {
                        rvLabel.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    rvLabel.adapter = TagAdapter(item.variables.tag_id!!)
                } else {
                    holder.getView<RecyclerView>(R.id.rv_label).adapter = null
                }
            }
        }
    }
}
