/*
 * Binds any item to the home_item_unified_ad layout; convert is empty, so each row shows the
 * inflated layout with no per-item data.
 */
package com.zennelix.module_home.base;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennelix.module_home.R;

public class UnifiedAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public UnifiedAdapter() {
        super(R.layout.home_item_unified_ad);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {

    }
}
