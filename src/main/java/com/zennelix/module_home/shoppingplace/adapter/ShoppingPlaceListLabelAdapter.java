/*
 * Shows each of a place's labels as one text item in home_item_cultural_list_label. Its list is
 * the place's tag_id labels, passed in by the two place adapters.
 */
package com.zennelix.module_home.shoppingplace.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.ShoppingPlaceEntity;
import com.zennelix.module_home.R;

import java.util.List;

/**
 * 购物列表标签适配器
 */
public class ShoppingPlaceListLabelAdapter extends BaseQuickAdapter<ShoppingPlaceEntity.Label, BaseViewHolder> {

    public ShoppingPlaceListLabelAdapter(List<ShoppingPlaceEntity.Label> list) {
        super(R.layout.home_item_cultural_list_label, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShoppingPlaceEntity.Label item) {
        // Only the label's name is shown.
        holder.setText(R.id.tv_label, item.getName());
    }
}
