/*
 * Shows selectable labels, where each row holds both a selected and an unselected layout and only
 * one of them is visible. One position at a time counts as selected. It starts at 0 and goes back
 * to 0 whenever new data is set.
 */
package com.zennelix.module_home.shoppingplace.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.module_home.R;

import java.util.Collection;
import java.util.List;

/**
 * 购物标签选择适配器
 */
public class ShoppingPlaceLaberSelectedAdapter extends BaseQuickAdapter<LabelUnify, BaseViewHolder> {

    private int mSelectedPosition = 0;

    public ShoppingPlaceLaberSelectedAdapter(List<LabelUnify> list) {
        super(R.layout.home_item_cultural_laber_select, list);
    }

    @Override
    public void setList(@Nullable Collection<? extends LabelUnify> list) {
        // The selection is reset before delegating, so a new list always starts with its first
        // label selected.
        mSelectedPosition = 0;
        super.setList(list);
    }

    @Override
    public void setNewData(@Nullable List<LabelUnify> data) {
        mSelectedPosition = 0;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LabelUnify item) {
        holder.setText(R.id.tv_laber_selected, item.getVariables().getName());
        holder.setText(R.id.tv_laber_unSelected, item.getVariables().getName());
        // The item's position is looked up and compared with the stored one. For example, after a
        // click on position 2, row 2 shows ll_selected and every other row shows ll_unSelected.
        if (getItemPosition(item) == mSelectedPosition) {
            holder.setGone(R.id.ll_unSelected, true);
            holder.setGone(R.id.ll_selected, false);
        } else {
            holder.setGone(R.id.ll_unSelected, false);
            holder.setGone(R.id.ll_selected, true);
        }
    }

    @Override
    protected void setOnItemClick(@NonNull View v, int position) {
        // The position is stored before the listener runs, so the listener already sees the new
        // selection. The adapter calls no notify here, so rows change only when they are rebound.
        this.mSelectedPosition = position;
        super.setOnItemClick(v, position);
    }
}
