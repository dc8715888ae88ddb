/*
 * Binds each StrategyEntity into the home_item_strategy_ad layout, with its cover picture in a
 * rounded image view and its name in tv_name.
 */
package com.zennelix.module_home.strategy.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.StrategyEntity;
import com.jalvotec.lib_common.views.riv.RoundedImageView;
import com.zennelix.module_home.R;

public class StrategyUnifiedAdapter extends BaseQuickAdapter<StrategyEntity, BaseViewHolder> {

    public StrategyUnifiedAdapter() {
        super(R.layout.home_item_strategy_ad);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyEntity item) {
        // iv_ad is cast to RoundedImageView, so the layout must declare that type there or binding
        // throws ClassCastException; base_image covers both loading and failure.
        Glide.with(getContext())
                .load(item.getVariables().getCover_pics())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.base_image)
                        .error(R.drawable.base_image))
                .into((RoundedImageView) helper.getView(R.id.iv_ad));

        helper.setText(R.id.tv_name, item.getVariables().getName());
    }
}
