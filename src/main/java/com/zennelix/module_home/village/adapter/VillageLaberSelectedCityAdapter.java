/*
 * Renders region entries (SixTeenEntity) with the same selectable row layout the label list uses,
 * showing each name in both the selected and unselected text views. mSelectedPosition decides
 * which of the two containers is visible in each row. A click updates that index, and new data
 * resets it to the first region.
 */
package com.zennelix.module_home.village.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.module_home.R;

import java.util.Collection;
import java.util.List;

public class VillageLaberSelectedCityAdapter extends BaseQuickAdapter<SixTeenEntity, BaseViewHolder> {

    public VillageLaberSelectedCityAdapter(List<SixTeenEntity> list) {
        super(R.layout.home_item_cultural_laber_select, list);
    }

    //当前选中的位置
    private int mSelectedPosition = 0;

    @Override
    public void setList(Collection<? extends SixTeenEntity> list) {
            // Without this reset, a position chosen in an earlier region list could highlight an
            // unrelated row, or no row at all when the new list is shorter.
            mSelectedPosition=0;
            super.setList(list);
    }

    @Override
    public void setNewData(List<SixTeenEntity> data) {
            mSelectedPosition=0;
            super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SixTeenEntity item) {
        helper.setText(R.id.tv_laber_selected, item.getVariables().getName());
        helper.setText(R.id.tv_laber_unSelected, item.getVariables().getName());
        // Only the row whose list position equals mSelectedPosition shows ll_selected; every other
        // row shows ll_unSelected.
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
        // The index is recorded before the listener fires, but nothing is rebound at this point.
        mSelectedPosition = position;
        super.setOnItemClick(v,position);
    }

}
