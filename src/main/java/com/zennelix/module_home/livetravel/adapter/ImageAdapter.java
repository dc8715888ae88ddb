/*
 * Shows a list of image address strings, one per row, loading each into iv_comment with Glide and
 * using base_image as both the placeholder and the error picture.
 */
package com.zennelix.module_home.livetravel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennelix.module_home.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Takes the list of addresses up front, as CommentAdapter does for each comment's pictures;
     * the no-argument form starts empty.
     */
    public ImageAdapter(List<String> list) {
        super(R.layout.home_item_img,list);
    }
    public ImageAdapter() {
        super(R.layout.home_item_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Glide.with(getContext())
                .load(item)
                .apply(new RequestOptions().placeholder(com.zennelix.base.R.drawable.base_image).error(com.zennelix.base.R.drawable.base_image))
                .into((ImageView) holder.getView(R.id.iv_comment));
    }
}
