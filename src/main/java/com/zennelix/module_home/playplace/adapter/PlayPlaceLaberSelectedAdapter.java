/*
 * Tab strip of labels in which one entry is drawn as selected. The selected index lives in
 * mSelectedPosition, is reset to 0 whenever the data is replaced, and moves when an item is
 * clicked. Each row holds both a selected and an unselected layout, and convert shows exactly one
 * of them.
 */
package com.zennelix.module_home.playplace.adapter;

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
 * Title: PlayPlaceLaberSelectedAdapter
 * Description: 标签适配器
 */
public class PlayPlaceLaberSelectedAdapter extends BaseQuickAdapter<LabelUnify, BaseViewHolder> {

    public PlayPlaceLaberSelectedAdapter(List<LabelUnify> data) {
        super(R.layout.home_item_cultural_laber_select, data);
    }

    /**
     * Index of the highlighted label. 0 is the leading "推荐" entry that the model inserts.
     */
    private int mSelectedPosition = 0;

    @Override
    public void setList(Collection<? extends LabelUnify> list) {
        // Replacing the data resets the selection to the first item so it cannot point past the
        // new list.
        mSelectedPosition = 0;
        super.setList(list);
    }

    @Override
    public void setNewData(@Nullable List<LabelUnify> data) {
        mSelectedPosition = 0;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LabelUnify positionEntity) {
        baseViewHolder.setText(R.id.tv_laber_selected, positionEntity.getVariables().getName());
        baseViewHolder.setText(R.id.tv_laber_unSelected, positionEntity.getVariables().getName());

        // Both text views get the same name, and only the visibility of the two layouts differs. A
        // row is drawn as selected when its position matches mSelectedPosition.
        if(getItemPosition(positionEntity)==mSelectedPosition){
            baseViewHolder.setGone(R.id.ll_unSelected,true);
            baseViewHolder.setGone(R.id.ll_selected,false);
        }else {
            baseViewHolder.setGone(R.id.ll_unSelected,false);
            baseViewHolder.setGone(R.id.ll_selected,true);
        }
    }

    @Override
    protected void setOnItemClick(View v, int position) {
        // The selection is updated before the click listener runs. Only the field changes here, so
        // rows that are already bound keep their look until they are bound again.
        mSelectedPosition = position;
        super.setOnItemClick(v, position);
    }


}
