/*
 * Renders each tag of a strategy as one text chip; StrategyListAdapter uses it as the nested
 * adapter inside its rows.
 */
package com.zennelix.module_home.strategy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.StrategyEntity;
import com.zennelix.module_home.R;

import java.util.List;

public class StrategyListLabelAdapter extends BaseQuickAdapter<StrategyEntity.Label, BaseViewHolder> {

    public StrategyListLabelAdapter(List<StrategyEntity.Label> dataList) {
        super(R.layout.home_item_cultural_list_label, dataList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StrategyEntity.Label item) {
        // Only the tag name is shown; the owning row supplies and replaces the list.
        helper.setText(R.id.tv_label, item.getName());
    }
}
