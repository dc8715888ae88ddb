/*
 * Shows a list of label strings, one home_item_cultural_list_label row per string, with the string
 * set as that row's tv_label text.
 */
package com.zennelix.module_home.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennelix.module_home.R;

import java.util.List;

public class NewsLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NewsLabelAdapter(List<String> data) {
        super(R.layout.home_item_cultural_list_label, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String label) {
        holder.setText(R.id.tv_label, label);
    }
}
