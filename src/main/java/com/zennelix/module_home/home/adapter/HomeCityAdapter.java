/*
 * Binds SixTeenEntity items into the base_item_city_grid layout, showing the picture, name and
 * introduction taken from each item's variables.
 */
package com.zennelix.module_home.home.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.riv.RoundedImageView;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.module_home.R;

public class HomeCityAdapter extends BaseQuickAdapter<SixTeenEntity, BaseViewHolder> {
    public HomeCityAdapter() {
        super(R.layout.base_item_city_grid);
    }

    @Override
    protected void convert(BaseViewHolder holder, SixTeenEntity item) {
        // getVariables() must not be null, since all three bindings dereference it. The picture
        // view is cast to RoundedImageView, so the layout must use that type.
        Glide.with(getContext())
                .load(item.getVariables().getPics())
                .apply(new RequestOptions()
                        .placeholder(com.zennelix.base.R.drawable.base_image)
                        .error(com.zennelix.base.R.drawable.base_image))
                .into((RoundedImageView) holder.getView(R.id.iv_picture));
        holder.setText(R.id.tv_title, item.getVariables().getName());
        holder.setText(R.id.tv_label, item.getVariables().getIntroduction());
    }
}
