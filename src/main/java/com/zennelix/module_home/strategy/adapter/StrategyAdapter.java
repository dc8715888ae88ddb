/*
 * Binds each StrategyEntity into the home_item_strategy layout. Glide loads the cover picture into
 * iv_pics, and the entity's name goes into tv_describe.
 */
package com.zennelix.module_home.strategy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.StrategyEntity;
import com.zennelix.module_home.R;

public class StrategyAdapter extends BaseQuickAdapter<StrategyEntity, BaseViewHolder> {

    public StrategyAdapter() {
        super(R.layout.home_item_strategy);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyEntity item) {
        // The same base_image drawable serves as placeholder and error image, so a recycled row
        // shows it instead of the previous item's picture while the new one loads.
        Glide.with(getContext())
                .load(item.getVariables().getCover_pics())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.base_image)
                        .error(R.drawable.base_image))
                .into((ImageView) helper.getView(R.id.iv_pics));

        helper.setText(R.id.tv_describe, item.getVariables().getName());
    }
}
