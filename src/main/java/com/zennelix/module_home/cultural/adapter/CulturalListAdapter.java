/*
 * Binds each cultural entity to a list row: its picture through Glide, its name and distance, and
 * a nested horizontal list of its tags built with CulturalListLabelAdapter.
 */
package com.zennelix.module_home.cultural.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.CulturalEntity;
import com.zennelix.module_home.R;

public class CulturalListAdapter extends BaseQuickAdapter<CulturalEntity, BaseViewHolder> {
    public CulturalListAdapter() {
        super(R.layout.home_item_cultural_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CulturalEntity item) {
        // The base_image drawable shows while the picture loads and stays if the load fails.
        Glide.with(getContext()).load(item.getVariables().getResource_pics())
                .apply(new RequestOptions().placeholder(com.zennelix.base.R.drawable.base_image)
                        .error(com.zennelix.base.R.drawable.base_image))
                .into((ImageView) holder.getView(R.id.iv_pics));
        holder.setText(R.id.tv_name, item.getVariables().getName());
        holder.setText(R.id.tv_distance, item.getDistance());

        // Rows without tags get a null adapter, so a recycled row does not keep showing the tags
        // of the item it held before.
        if (item.getVariables().getTag_id() != null) {
            RecyclerView rvLabel = holder.getView(R.id.rv_label);
            rvLabel.setHasFixedSize(true);
            // The layout manager is made once per row view and kept when the row is bound again.
            if (rvLabel.getLayoutManager() == null) {
                rvLabel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            }
            // Each bind gives the row its own tags, also when the row is recycled.
            rvLabel.setAdapter(new CulturalListLabelAdapter(item.getVariables().getTag_id()));

        } else {
            ((RecyclerView) holder.getView(R.id.rv_label)).setAdapter(null);
        }

    }
}
