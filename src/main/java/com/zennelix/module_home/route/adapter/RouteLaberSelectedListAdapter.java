/*
 * Uses the same label-with-image row layout as RouteLaberSelectedAdapter but only sets the label
 * name, so the image view keeps whatever the layout defines.
 */
package com.zennelix.module_home.route.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.module_home.R;

import java.util.List;

public class RouteLaberSelectedListAdapter extends BaseQuickAdapter<LabelUnify, BaseViewHolder> {

    public RouteLaberSelectedListAdapter(List<LabelUnify> data) {
        super(R.layout.home_item_route_label_with_img, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LabelUnify item) {
        holder.setText(R.id.tv_name, item.getVariables().getName());
    }

}
