/*
 * Shows picked Photo entries as thumbnails loaded from their uri, each with iv_delete visible and
 * reported to the host's child-click listener; a null entry instead becomes an add tile showing
 * home_add_comment, with iv_delete hidden.
 */
package com.zennelix.module_home.livetravel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zennelix.module_home.R;

public class ImageAddAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {
    public ImageAddAdapter() {
        super(R.layout.home_item_add_comment_img);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, Photo item) {
        if(item != null){
            Glide.with(getContext())
                    .load(item.uri)
                    .apply(new RequestOptions().placeholder(com.zennelix.base.R.drawable.base_image).error(com.zennelix.base.R.drawable.base_image))
                    .into((ImageView) holder.getView(R.id.iv_comment));
            holder.setGone(R.id.iv_delete,false);
        }else{
            holder.setImageResource(R.id.iv_comment,R.mipmap.home_add_comment);
            holder.setGone(R.id.iv_delete,true);
        }

    }

    @Override
    public int getItemCount() {
        // At most six rows are shown: with eight items the count is 6, with three it is 3; items
        // past the sixth stay in the data but are never bound.
        if(super.getItemCount() >= 6){
            return 6;
        }
        return super.getItemCount();
    }
}
