/*
 * Binds one shopping place per row of home_item_shopping_place. Each row gets a cover image loaded
 * with Glide, the name, the distance, and a horizontal nested list of the place's labels. It
 * matches ShoppingPlaceListAdapter except for the layout.
 */
package com.zennelix.module_home.shoppingplace.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.ShoppingPlaceEntity;
import com.zennelix.module_home.R;

public class ShoppingPlaceAdapter extends BaseQuickAdapter<ShoppingPlaceEntity, BaseViewHolder> {

    public ShoppingPlaceAdapter() {
        super(R.layout.home_item_shopping_place);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShoppingPlaceEntity item) {
        // The same base_image drawable is shown while the picture loads and if loading fails.
        Glide.with(getContext())
                .load(item.getVariables().getCover_pics())
                .apply(new RequestOptions()
                        .placeholder(com.zennelix.base.R.drawable.base_image)
                        .error(com.zennelix.base.R.drawable.base_image))
                .into((ImageView) holder.getView(R.id.iv_pics));

        holder.setText(R.id.tv_name,item.getVariables().getName());

        holder.setText(R.id.tv_distance,item.getDistance());

        // Without tag_id the label row is cleared.
        if (item.getVariables().getTag_id() != null) {
            RecyclerView rv_label = holder.getView(R.id.rv_label);
            rv_label.setHasFixedSize(true);
            // 标签
            if (rv_label.getLayoutManager() == null) {
                // Rows are recycled, so the layout manager is created only on the first bind of
                // this nested list.
                rv_label.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
            // A new label adapter is attached on every bind. The null branch below still matters,
            // because a recycled row would otherwise keep the previous place's labels.
            rv_label.setAdapter(new ShoppingPlaceListLabelAdapter(item.getVariables().getTag_id()));
        } else {
            ((RecyclerView) holder.getView(R.id.rv_label)).setAdapter(null);
        }
    }
}
