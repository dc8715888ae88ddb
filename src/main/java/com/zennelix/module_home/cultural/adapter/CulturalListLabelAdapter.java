/*
 * Shows the tags of one cultural entity as one tv_label text each; CulturalListAdapter makes a new
 * instance for each row it binds, passing that entity's tag list as the data.
 */
package com.zennelix.module_home.cultural.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.CulturalEntity;
import com.zennelix.module_home.R;

import java.util.List;

public class CulturalListLabelAdapter extends BaseQuickAdapter<CulturalEntity.Label, BaseViewHolder> {
    public CulturalListLabelAdapter(List<CulturalEntity.Label> data) {
        super(R.layout.home_item_cultural_list_label,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CulturalEntity.Label item) {
        holder.setText(R.id.tv_label,item.getName());
    }
}
