/*
 * Generic BaseQuickAdapter over a given layout and list whose convert binds nothing, so rows show
 * the layout unchanged unless a subclass overrides convert.
 */
package com.jalvotec.lib_common.views.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectedAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SelectedAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

    }
}
