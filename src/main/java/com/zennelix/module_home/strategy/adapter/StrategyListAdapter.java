/*
 * Binds each StrategyEntity into a list row with its cover image, name, summary and a horizontal
 * nested list of its tags. The nested RecyclerView belongs to the recycled row view. Its layout
 * manager and StrategyListLabelAdapter are created once per row and then refilled for each item
 * bound to that row.
 */
package com.zennelix.module_home.strategy.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.StrategyEntity;
import com.zennelix.module_home.R;

public class StrategyListAdapter extends BaseQuickAdapter<StrategyEntity, BaseViewHolder> {

    public StrategyListAdapter() {
        super(R.layout.home_item_strategy_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyEntity item) {
        Glide.with(getContext())
                .load(item.getVariables().getCover_pics())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.base_image)
                        .error(R.drawable.base_image))
                .into((ImageView) helper.getView(R.id.iv_pics));

        helper.setText(R.id.tv_name, item.getVariables().getName());
        helper.setText(R.id.tv_describe, item.getVariables().getGuideline_summary());

        // With no tags, the nested adapter is removed so a reused row does not keep showing the
        // previous item's tags; the next tagged item bound there creates a fresh adapter.
        if (item.getVariables().getTag_id() != null) {
            RecyclerView rv_label = helper.getView(R.id.rv_label);
            rv_label.setHasFixedSize(true);
            // The layout manager is attached only on a row's first tagged bind and kept on later
            // binds.
            if (rv_label.getLayoutManager() == null) {
                rv_label.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
            // A row's first tagged bind creates the label adapter; later binds reuse it, and
            // setNewInstance swaps in the current item's tag list.
            if (rv_label.getAdapter() == null) {
                rv_label.setAdapter(new StrategyListLabelAdapter(item.getVariables().getTag_id()));
            } else {
                // 复用的条目需要刷新为当前数据的标签
                ((StrategyListLabelAdapter) rv_label.getAdapter()).setNewInstance(item.getVariables().getTag_id());
            }
        } else {
            ((RecyclerView) helper.getView(R.id.rv_label)).setAdapter(null);
        }
    }
}
