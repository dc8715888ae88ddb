/*
 * Lists regions for the popup picker and highlights the one last clicked: the selected background
 * with white text for it, and the unselected background with text_66 for the others. The clicked
 * position is stored before the base click handling runs, and replacing the data clears the
 * choice.
 */
package com.zennelix.module_home.cultural.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.module_home.R;

import java.util.Collection;
import java.util.List;

public class RegionAdapter extends BaseQuickAdapter<SixTeenEntity, BaseViewHolder> {
    /**
     * Starts at 0, but setList and setNewData set it to -1, which matches no position, so newly
     * loaded regions start with none highlighted.
     */
    private int mSelectedPosition = 0;

    public RegionAdapter() {
        super(R.layout.home_pop_item_region);
    }

    public RegionAdapter(List<SixTeenEntity> data) {
        super(R.layout.home_pop_item_region, data);

    }

    @Override
    public void setList(@Nullable Collection<? extends SixTeenEntity> list) {
        mSelectedPosition = -1;
        super.setList(list);
    }

    @Override
    public void setNewData(@Nullable List<SixTeenEntity> data) {
        mSelectedPosition = -1;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SixTeenEntity item) {
        holder.setText(R.id.tv_region, item.getVariables().getName());
        // Example: after a click on position 2 and a redraw, only the item at position 2 takes the
        // selected drawable.
        if (getItemPosition(item) == mSelectedPosition) {
            holder.setBackgroundResource(R.id.tv_region, R.drawable.shape_pop_item_region_selected);
            holder.setTextColorRes(R.id.tv_region, R.color.white);

        } else {
            holder.setBackgroundResource(R.id.tv_region, R.drawable.shape_pop_item_region_unselected);
            holder.setTextColorRes(R.id.tv_region, R.color.text_66);

        }
    }

    @Override
    protected void setOnItemClick(View v, int position) {
        // Stored before super, so the redraw made by the activity's listener shows the clicked
        // region highlighted.
        mSelectedPosition = position;
        super.setOnItemClick(v, position);
    }
}
