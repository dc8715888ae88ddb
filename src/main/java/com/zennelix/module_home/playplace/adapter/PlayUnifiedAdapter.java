/*
 * Shows a PlayPlaceEntity as an ad-style row containing only its cover image and name, using the
 * home_item_unified_ad layout.
 */
package com.zennelix.module_home.playplace.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.PlayPlaceEntity;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.module_home.R;

/**
 * 首页 玩广告统一适配器
 */
public class PlayUnifiedAdapter extends BaseQuickAdapter<PlayPlaceEntity, BaseViewHolder> {
    public PlayUnifiedAdapter() {
        super(R.layout.home_item_unified_ad);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PlayPlaceEntity data) {
        // The cover goes through the shared image ViewAdapter, with base_image passed as the
        // default drawable.
        ViewAdapter.setImageUri((ImageView)baseViewHolder.getView(R.id.iv_ad),
                data.getVariables().getCover_pics(),R.drawable.base_image);
        baseViewHolder.setText(R.id.tv_name,data.getVariables().getName());
    }

}
