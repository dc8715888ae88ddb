/*
 * Single-selection label strip. Each row holds a selected and an unselected layout, and only one
 * is visible, depending on whether the row's position equals mSelectedPosition. A click stores the
 * new index before the listener runs. Replacing the list resets the index to 0, so the caller only
 * has to redraw the rows.
 */
package com.zennelix.module_home.strategy.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.module_home.R;

import java.util.Collection;
import java.util.List;

public class StrategyLaberSelectedListAdapter extends BaseQuickAdapter<LabelUnify, BaseViewHolder> {

    //当前选择标签位置
    private int mSelectedPosition = 0;

    public StrategyLaberSelectedListAdapter(List<LabelUnify> dataList) {
        super(R.layout.home_item_cultural_laber_select, dataList);
    }

    @Override
    public void setList(@Nullable Collection<? extends LabelUnify> list) {
        // Reset before the base call so a new list starts with its first entry highlighted; an
        // index carried over from the old list could point past the end or at an unrelated label.
        mSelectedPosition = 0;
        super.setList(list);
    }

    @Override
    public void setNewData(@Nullable List<LabelUnify> data) {
        mSelectedPosition = 0;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LabelUnify item) {
        helper.setText(R.id.tv_laber_selected, item.getVariables().getName());
        helper.setText(R.id.tv_laber_unSelected, item.getVariables().getName());

        // Both texts are set on every bind, so only the visibility of the two layouts decides
        // which look a row shows.
        if (getItemPosition(item) == mSelectedPosition) {
            //选中
            helper.setGone(R.id.ll_unSelected, true);
            helper.setGone(R.id.ll_selected, false);
        } else {
            //未选中
            helper.setGone(R.id.ll_unSelected, false);
            helper.setGone(R.id.ll_selected, true);
        }
    }

    @Override
    protected void setOnItemClick(@NonNull View v, int position) {
        // Only the index changes here and no rows are redrawn, so the click listener has to notify
        // the adapter for the highlight to move; the activity does this with notifyDataSetChanged.
        mSelectedPosition = position;
        super.setOnItemClick(v, position);
    }
}
