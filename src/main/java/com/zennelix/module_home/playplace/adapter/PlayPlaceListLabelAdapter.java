/*
 * Binds each PlayPlaceEntity.Label to a single text view showing its name. The nested label rows
 * of both listing adapters use it.
 */
package com.zennelix.module_home.playplace.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.PlayPlaceEntity;
import com.zennelix.module_home.R;

import java.util.List;

public class PlayPlaceListLabelAdapter extends BaseQuickAdapter<PlayPlaceEntity.Label, BaseViewHolder> {

    public PlayPlaceListLabelAdapter(List<PlayPlaceEntity.Label> data) {
        super(R.layout.home_item_cultural_list_label, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PlayPlaceEntity.Label positionEntity) {
        baseViewHolder.setText(R.id.tv_label, positionEntity.getName());
    }

}
