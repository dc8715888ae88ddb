/*
 * Shows labels as a single-choice row. A click stores its position before the base click handling
 * runs, and convert compares each item's position with it to show either the ll_selected or the
 * ll_unSelected container. Loading new data resets the choice to the first label.
 */
package com.zennelix.module_home.cultural.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.module_home.R;

import java.util.Collection;
import java.util.List;

public class CulturalLaberSelectedAdapter extends BaseQuickAdapter<LabelUnify, BaseViewHolder> {
    /**
     * Starts at 0, so the first label is drawn selected before any click.
     */
    private int mSelectedPosition = 0;

    public CulturalLaberSelectedAdapter(List<LabelUnify> data) {
        super(R.layout.home_item_cultural_laber_select, data);

    }

    @Override
    public void setList(@Nullable Collection<? extends LabelUnify> list) {
        mSelectedPosition = 0;
        super.setList(list);
    }

    @Override
    public void setNewData(List<LabelUnify> data) {
        mSelectedPosition = 0;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LabelUnify item) {
        // Both texts get the same name; the two states differ only in which container is visible.
        holder.setText(R.id.tv_laber_selected, item.getVariables().getName());
        holder.setText(R.id.tv_laber_unSelected, item.getVariables().getName());
        if (getItemPosition(item) == mSelectedPosition) {
            holder.setGone(R.id.ll_unSelected, true);
            holder.setGone(R.id.ll_selected, false);
        } else {
            holder.setGone(R.id.ll_unSelected, false);
            holder.setGone(R.id.ll_selected, true);
        }
    }

    @Override
    protected void setOnItemClick(View v, int position) {
        // Stored before super, so the listener, which redraws the list in CulturalListActivity,
        // already sees the new choice.
        mSelectedPosition = position;
        super.setOnItemClick(v, position);
    }
}
