/*
 * Label tab strip in which one entry is drawn as selected: each row carries both a selected and an
 * unselected layout, and binding shows one and hides the other by comparing the row's position
 * with mSelectedPosition. A click stores the new position before the base class dispatches it, and
 * loading new data resets the selection to the first entry.
 */
package com.zennelix.module_home.sportsplace.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.module_home.R;

import java.util.Collection;
import java.util.List;

public class SportPlaceLaberSelectedAdapter extends BaseQuickAdapter<LabelUnify, BaseViewHolder> {

    /**
     * Index into the data list; 0 on creation and after setList or setNewData.
     */
    private int mSelectedPosition = 0;

    public SportPlaceLaberSelectedAdapter(List<LabelUnify> data) {
        super(R.layout.home_item_cultural_laber_select, data);
    }


    @Override
    public void setList(Collection<? extends LabelUnify> list) {
        mSelectedPosition = 0;
        super.setList(list);
    }

    @Override
    public void setNewData(List<LabelUnify> data) {
        mSelectedPosition = 0;
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelUnify item) {
        helper.setText(R.id.tv_laber_selected, item.getVariables().getName());
        helper.setText(R.id.tv_laber_unSelected, item.getVariables().getName());
        // The position is looked up from the item itself, not the holder; setGone(id, true) hides
        // that view.
        if (getItemPosition(item) == mSelectedPosition) {
            helper.setGone(R.id.ll_unSelected, true);
            helper.setGone(R.id.ll_selected, false);

        } else {

            helper.setGone(R.id.ll_unSelected, false);
            helper.setGone(R.id.ll_selected, true);

        }
    }

    @Override
    protected void setOnItemClick(View v, int position) {
        // Only the stored index changes here; rows show it when they are next bound.
        mSelectedPosition = position;
        super.setOnItemClick(v, position);
    }
}
