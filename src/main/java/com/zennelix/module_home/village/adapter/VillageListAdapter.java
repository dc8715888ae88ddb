/*
 * Binds each VillageEntity to a home_item_village_list row. Glide loads its resource picture into
 * iv_pics with base_image as both placeholder and error image, and tv_describe and tv_distance
 * show its introduction and distance.
 */
package com.zennelix.module_home.village.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.VillageEntity;
import com.zennelix.module_home.R;

public class VillageListAdapter extends BaseQuickAdapter<VillageEntity, BaseViewHolder> {
    public VillageListAdapter() {
        super(R.layout.home_item_village_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VillageEntity item) {
        Glide.with(getContext()).load(item.getVariables().getResource_pics()).apply(new RequestOptions().placeholder(R.drawable.base_image).error(R.drawable.base_image)).into((ImageView) helper.getView(R.id.iv_pics));
        helper.setText(R.id.tv_describe, item.getVariables().getIntroduction());
        // The distance is set straight from the entity as text; nothing is formatted here.
        helper.setText(R.id.tv_distance, item.getDistance());
    }

}
