/*
 * Renders labels with one highlighted position at a time. Each row has both a selected and an
 * unselected layout, and convert hides one of them by comparing the row's position with
 * mSelectedPosition. A click records the new position, and replacing the data resets the highlight
 * to the first item.
 */
package com.zennelix.module_home.village.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.module_home.R;

import java.util.Collection;
import java.util.List;

public class VillageLaberSelectedAdapter extends BaseQuickAdapter<LabelUnify, BaseViewHolder> {

    public VillageLaberSelectedAdapter(List<LabelUnify> list) {
        super(R.layout.home_item_cultural_laber_select, list);
    }

    //当前选中的位置
    private int mSelectedPosition = 0;

    @Override
    public void setList(Collection<? extends LabelUnify> list) {
        // The reset comes before the data swap so the new list starts with its first entry
        // highlighted, not an index left over from the old list.
        mSelectedPosition = 0;
        super.setList(list);
    }

    @Override
    public void setNewData(List<LabelUnify> data) {
        mSelectedPosition = 0;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LabelUnify item) {
        helper.setText(R.id.tv_laber_selected, item.getVariables().getName());
        helper.setText(R.id.tv_laber_unSelected, item.getVariables().getName());
        // setGone(id, true) hides the view, so the highlighted row shows only ll_selected.
        if (getItemPosition(item) == mSelectedPosition) {
            helper.setGone(R.id.ll_unSelected, true);
            helper.setGone(R.id.ll_selected, false);
        } else {
            helper.setGone(R.id.ll_unSelected, false);
            helper.setGone(R.id.ll_selected, true);
        }
    }

    @Override
    protected void setOnItemClick(@NonNull View v, int position) {
        // Only the index is stored before the click listener runs. No rows are rebound here, so
        // the highlight changes when rows are next bound.
        mSelectedPosition = position;
        super.setOnItemClick(v, position);

    }

}
