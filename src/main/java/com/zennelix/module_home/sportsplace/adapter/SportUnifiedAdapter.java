/*
 * Binds sports places to the home_item_unified_ad layout, showing only the resource picture and
 * the name; the picture goes through the shared image binding helper with base_image as fallback,
 * where the list adapters call Glide directly.
 */
package com.zennelix.module_home.sportsplace.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.SportPlaceEntity;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.module_home.R;

public class SportUnifiedAdapter extends BaseQuickAdapter<SportPlaceEntity, BaseViewHolder> {

    public SportUnifiedAdapter() {
        super(R.layout.home_item_unified_ad);
    }


    @Override
    protected void convert(BaseViewHolder holder, SportPlaceEntity item) {
        ViewAdapter.setImageUri((ImageView) holder.getView(R.id.iv_ad), item.getVariables().getResource_pics(), R.drawable.base_image);
        holder.setText(R.id.tv_name,item.getVariables().getName());
    }
}
