/*
 * Shows strings in the home_item_cultural_grid layout and registers iv_city for child clicks, so
 * taps on it reach a child-click listener; convert writes nothing to the row.
 */
package com.zennelix.module_home.cultural.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennelix.module_home.R;

import java.util.List;

public class CulturalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CulturalAdapter(List<String> data) {
        super(R.layout.home_item_cultural_grid, data);
        addChildClickViewIds(R.id.iv_city);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

    }
}
