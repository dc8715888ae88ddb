/*
 * Binds scenic-spot entries to the home_item_route_ad row. Glide loads the resource picture, with
 * base_image shown while loading and on error, and the name and introduction fill the two text
 * views. Unlike the route adapters, it has no nested label strip.
 */
package com.zennelix.module_home.route.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.RouteScenicSpotEntity;
import com.zennelix.module_home.R;

public class RouteUnifiedAdapter extends BaseQuickAdapter<RouteScenicSpotEntity, BaseViewHolder> {
    public RouteUnifiedAdapter() {
        super(R.layout.home_item_route_ad);
    }

    @Override
    protected void convert(BaseViewHolder holder, RouteScenicSpotEntity item) {
        Glide.with(getContext()).load(item.getResourcePics()).apply(new RequestOptions().placeholder(com.zennelix.base.R.drawable.base_image).error(com.zennelix.base.R.drawable.base_image)).into((ImageView) holder.getView(R.id.iv_pics));
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_describe,item.getIntroduction());
    }
}
