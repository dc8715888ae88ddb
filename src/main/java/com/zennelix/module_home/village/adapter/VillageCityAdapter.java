/*
 * Binds each VillageEntity to a home_item_village_ad row. Its resource picture goes into iv_ad
 * through the shared image binding helper, with base_image as the drawable, and its introduction
 * is shown in tv_name.
 */
package com.zennelix.module_home.village.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.VillageEntity;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.module_home.R;

public class VillageCityAdapter extends BaseQuickAdapter<VillageEntity, BaseViewHolder> {
    public VillageCityAdapter() {
        super(R.layout.home_item_village_ad);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VillageEntity item) {
        ViewAdapter.setImageUri((ImageView) helper.getView(R.id.iv_ad),item.getVariables().getResource_pics(),R.drawable.base_image);
        // tv_name is filled with the introduction text, not with a name field.
        helper.setText(R.id.tv_name, item.getVariables().getIntroduction());


    }

}
