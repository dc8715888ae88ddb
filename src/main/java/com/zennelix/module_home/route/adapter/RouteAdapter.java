/*
 * Binds each RouteEntity to a home_item_route row. Glide loads the route picture, with base_image
 * shown both while loading and on failure. Name, scenic names and distance fill three text views.
 * The entity's tag list feeds a nested horizontal label strip run by RouteListLabelAdapter.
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

public class RouteAdapter extends BaseQuickAdapter<RouteEntity, BaseViewHolder> {
    public RouteAdapter() {
        super(R.layout.home_item_route);
    }

    @Override
    protected void convert(BaseViewHolder holder, RouteEntity item) {
        Glide.with(getContext()).load(item.getVariables().getPics()).apply(new RequestOptions().placeholder(com.zennelix.base.R.drawable.base_image).error(com.zennelix.base.R.drawable.base_image)).into((ImageView) holder.getView(R.id.iv_pics));
        holder.setText(R.id.tv_name,item.getVariables().getName());
        holder.setText(R.id.tv_describe,item.getVariables().getScenic_names());
        holder.setText(R.id.tv_distance,item.getDistance());
        // With no tag list, the label strip is cleared.
        if (item.getVariables().getTag_id() != null) {
            RecyclerView rvLabel = holder.getView(R.id.rv_label);
            // Fixed size tells the strip that its own bounds do not depend on its contents, so
            // swapping the adapter on each bind does not force a relayout of the parent row.
            rvLabel.setHasFixedSize(true);
            // The row view is recycled, so the layout manager is created only the first time this
            // strip is bound and then reused.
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
