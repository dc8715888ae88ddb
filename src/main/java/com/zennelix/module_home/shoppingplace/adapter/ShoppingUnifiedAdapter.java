/*
 * Binds shopping places to the home_item_unified_ad layout. It shows only the cover image and
 * name, with no distance or labels, unlike the other place adapters.
 */
package com.zennelix.module_home.shoppingplace.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.ShoppingPlaceEntity;
import com.jalvotec.lib_common.views.riv.RoundedImageView;
import com.zennelix.module_home.R;

public class ShoppingUnifiedAdapter extends BaseQuickAdapter<ShoppingPlaceEntity, BaseViewHolder> {
    public ShoppingUnifiedAdapter() {
        super(R.layout.home_item_unified_ad);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShoppingPlaceEntity item) {
        // The target is cast to RoundedImageView, so iv_ad in that layout must be one. base_image
        // covers both loading and failure.
        Glide.with(getContext())
                .load(item.getVariables().getCover_pics())
                .apply(new RequestOptions()
                        .placeholder(com.zennelix.base.R.drawable.base_image)
                        .error(com.zennelix.base.R.drawable.base_image))
                .into((RoundedImageView) holder.getView(R.id.iv_ad));

        holder.setText(R.id.tv_name,item.getVariables().getName());
    }
}
