/*
 * Binds VideoLibraryEntity items into the same home_item_live_list layout that LiveListAdapter
 * uses, so video entries share the live list's look: the picture from getResourcePics with
 * base_empty passed alongside, fixed view and like icons beside their counts, the name, and a
 * horizontal tag strip run by TagAdapter. The two constructors differ only in whether an initial
 * list is handed to the base adapter.
 */
package com.zennelix.module_home.livetravel.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.module_home.R;
import com.zennelix.module_home.base.TagAdapter;
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity;

import java.util.Collection;
import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoLibraryEntity, BaseViewHolder> {
    /**
     * Keeps the context passed in; binding relies on the base adapter's getContext() instead.
     */
    public Context context;

    public VideoListAdapter(Context mContext, List<VideoLibraryEntity> list) {
        super(R.layout.home_item_live_list, list);
        this.context = mContext;

    }

    public VideoListAdapter(Context context) {
        super(R.layout.home_item_live_list);
        this.context = context;
    }


    @Override
    public void setList(Collection<? extends VideoLibraryEntity> list) {
        super.setList(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoLibraryEntity item) {
        ViewAdapter.setImageUri((ImageView) helper.getView(R.id.iv_picture), item.getResourcePics(), R.drawable.base_empty);
        ViewAdapter.setLocalImageRes((ImageView) helper.getView(R.id.iv_view_count), R.mipmap.live_chakan);
        helper.setText(R.id.tv_view_count, item.getViewCount());
        helper.setText(R.id.tv_name, item.getName());
        ViewAdapter.setLocalImageRes((ImageView) helper.getView(R.id.iv_like), R.mipmap.live_dianzan);
        helper.setText(R.id.tv_like, item.getLikeCount());
        if (item.getTagId() != null){
            RecyclerView rv_label = helper.getView(R.id.rv_label);
            rv_label.setHasFixedSize(true);
            // The layout manager is attached only while the strip has none; it scrolls
            // horizontally. The tags are set for each item, since a row's view is reused.
            if (rv_label.getLayoutManager() == null) {
                rv_label.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            }
            // A fresh TagAdapter is built on every bind, so the strip always matches the entity
            // now bound to this reused row.
            rv_label.setAdapter(new TagAdapter(item.getTagId()));

        } else {
            ((RecyclerView) helper.getView(R.id.rv_label)).setAdapter(null);
        }


    }

}
