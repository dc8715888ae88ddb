/*
 * Lists a route's tag labels as text chips, one per RouteEntity.Label, showing its name. Both
 * route adapters build a fresh instance of this adapter for every row they bind.
 */
package com.zennelix.module_home.route.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.RouteEntity;
import com.zennelix.module_home.R;

import java.util.List;

public class RouteListLabelAdapter extends BaseQuickAdapter<RouteEntity.Label, BaseViewHolder> {

    public RouteListLabelAdapter(List<RouteEntity.Label> data) {
        super(R.layout.home_item_cultural_list_label, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RouteEntity.Label item) {
        holder.setText(R.id.tv_label, item.getName());
    }
}
