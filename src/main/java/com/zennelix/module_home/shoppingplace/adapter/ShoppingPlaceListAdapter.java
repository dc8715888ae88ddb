/*
 * Binds one shopping place per row of home_item_shopping_place_list with the cover image, name,
 * distance and a horizontal list of labels. It works the same way as ShoppingPlaceAdapter, only
 * with a different layout.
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

public class ShoppingPlaceListAdapter extends BaseQuickAdapter<ShoppingPlaceEntity, BaseViewHolder> {
    public ShoppingPlaceListAdapter() {
        super(R.layout.home_item_shopping_place_list);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShoppingPlaceEntity item) {
        // base_image serves as both the placeholder and the error image.
        Glide.with(getContext())
                .load(item.getVariables().getCover_pics())
                .apply(new RequestOptions()
                        .placeholder(com.zennelix.base.R.drawable.base_image)
                        .error(com.zennelix.base.R.drawable.base_image))
                .into((ImageView) holder.getView(R.id.iv_pics));

        holder.setText(R.id.tv_name, item.getVariables().getName());

        holder.setText(R.id.tv_distance,item.getDistance());

        if (item.getVariables().getTag_id() != null) {
            RecyclerView rv_label = holder.getView(R.id.rv_label);
            rv_label.setHasFixedSize(true);
            // 标签
            if (rv_label.getLayoutManager() == null) {
                // The layout manager is created only when a recycled row does not already have
                // one.
                rv_label.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
            rv_label.setAdapter(new ShoppingPlaceListLabelAdapter(item.getVariables().getTag_id()));
        } else {
            RecyclerView rv_label = holder.getView(R.id.rv_label);
            // Clearing the adapter stops a recycled row from showing the previous place's labels.
            rv_label.setAdapter(null);
        }
    }

}
