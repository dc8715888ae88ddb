/*
 * Renders each tag of a sports place as one text label; SportPlaceAdapter and
 * SportPlaceListAdapter build one per row from the place's tag_id list.
 */
package com.zennelix.module_home.sportsplace.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.SportPlaceEntity;
import com.zennelix.module_home.R;

import java.util.List;

public class SportPlaceListLabelAdapter extends BaseQuickAdapter<SportPlaceEntity.Label, BaseViewHolder> {

    public SportPlaceListLabelAdapter(List<SportPlaceEntity.Label> data) {
        super(R.layout.home_item_cultural_list_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SportPlaceEntity.Label item) {
        // Only the tag's name is shown.
        helper.setText(R.id.tv_label, item.getName());
    }
}
