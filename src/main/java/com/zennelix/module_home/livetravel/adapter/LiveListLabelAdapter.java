/*
 * Shows each TagId of a list as one label row, writing its name into tv_label; the list is fixed
 * at construction, and LiveListAdapter builds one of these for each item's tags.
 */
package com.zennelix.module_home.livetravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennelix.module_home.R;
import com.zennelix.module_home.livetravel.model.TagId;

import java.util.List;

public class LiveListLabelAdapter extends BaseQuickAdapter<TagId, BaseViewHolder> {
    public LiveListLabelAdapter(List<TagId> list) {
        super(R.layout.home_item_cultural_list_label,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TagId item) {
        holder.setText(R.id.tv_label,item.getName());
    }
}
