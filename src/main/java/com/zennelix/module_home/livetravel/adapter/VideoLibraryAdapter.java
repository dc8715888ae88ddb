/*
 * Binds VideoLibraryEntity items into home_item_video_list rows: the picture from getResourcePics
 * with base_empty passed alongside, the name, the introduction text, and a horizontal strip of
 * tags shown by TagAdapter.
 */
package com.zennelix.module_home.livetravel.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.module_home.R;
import com.zennelix.module_home.base.TagAdapter;
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity;

public class VideoLibraryAdapter extends BaseQuickAdapter<VideoLibraryEntity, BaseViewHolder> {
    public VideoLibraryAdapter() {
        super(R.layout.home_item_video_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoLibraryEntity item) {
        ViewAdapter.setImageUri((ImageView) holder.getView(R.id.iv_pics), item.getResourcePics(), R.drawable.base_empty);
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_detail,item.getIntroduction());
        // A null tag list removes the strip's adapter, so a reused row does not keep the previous
        // item's tags; an empty list still gets a TagAdapter, just with no rows.
        if (item.getTagId() != null){
            RecyclerView rv_label = holder.getView(R.id.rv_label);
            // setHasFixedSize tells RecyclerView that the strip's size does not depend on its
            // contents, so swapping in a new adapter need not trigger a new layout of the whole
            // row.
            rv_label.setHasFixedSize(true);
            // The layout manager is attached only while the strip has none; the tags are set for
            // each item, since a row's view is reused.
            if (rv_label.getLayoutManager() == null) {
                rv_label.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            }
            rv_label.setAdapter(new TagAdapter(item.getTagId()));

        } else {
            ((RecyclerView) holder.getView(R.id.rv_label)).setAdapter(null);
        }

    }
}
