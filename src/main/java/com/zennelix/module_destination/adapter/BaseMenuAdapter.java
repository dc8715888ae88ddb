/*
 * Shows each Config menu item as a destination_item_menu row, with Glide loading its icon into
 * iv_logo and its name going into tv_title. The constructor passes only the layout, so items reach
 * the adapter through BaseQuickAdapter's own data methods.
 */
package com.zennelix.module_destination.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.Config;
import com.zennelix.module_destination.R;

public class BaseMenuAdapter extends BaseQuickAdapter<Config, BaseViewHolder> {

    public BaseMenuAdapter() {
        super(R.layout.destination_item_menu);
    }


    @Override
    protected void convert(BaseViewHolder holder, Config item) {
        // base_error is shown while the icon loads, and base_empty replaces it if the load fails.
        Glide.with(getContext()).load(item.getIconUrl()).apply(new RequestOptions().
                placeholder(R.drawable.base_error).error(R.drawable.base_empty))
                .into((ImageView) holder.getView(R.id.iv_logo));
        holder.setText(R.id.tv_title, item.getName());
    }
}
