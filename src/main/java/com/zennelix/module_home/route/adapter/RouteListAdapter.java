/*
 * Binds each RouteEntity to a home_item_route_list row: a Glide picture with base_image as
 * placeholder and error image, the name, the distance, and a horizontal strip of the route's tags.
 * It matches RouteAdapter except that it uses a different row layout and has no description text.
 */
package com.zennelix.module_home.route.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.RouteEntity;
import com.zennelix.module_home.R;

public class RouteListAdapter extends BaseQuickAdapter<RouteEntity, BaseViewHolder> {
    public RouteListAdapter() {
        super(R.layout.home_item_route_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RouteEntity item) {
        Glide.with(getContext()).load(item.getVariables().getPics()).apply(new RequestOptions().placeholder(com.zennelix.base.R.drawable.base_image).error(com.zennelix.base.R.drawable.base_image)).into((ImageView) holder.getView(R.id.iv_pics));
        holder.setText(R.id.tv_name,item.getVariables().getName());
        holder.setText(R.id.tv_distance,item.getDistance());
        // With no tag list, the label strip is cleared.
        if (item.getVariables().getTag_id() != null) {
            RecyclerView rvLabel = holder.getView(R.id.rv_label);
            // The strip's size does not follow its contents, so replacing its adapter on every
            // bind does not trigger a relayout of the row.
            rvLabel.setHasFixedSize(true);
            // Recycled rows already carry a layout manager from an earlier bind, so one is only
            // created when the strip has none.
            if (rvLabel.getLayoutManager() == null) {
                rvLabel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
            // A new label adapter on every bind, so a recycled row shows this item's labels.
            rvLabel.setAdapter(new RouteListLabelAdapter(item.getVariables().getTag_id()));
        } else {
            ((RecyclerView) holder.getView(R.id.rv_label)).setAdapter(null);
        }
    }
}
