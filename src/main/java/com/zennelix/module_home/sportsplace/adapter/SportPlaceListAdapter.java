/*
 * Binds one sports place per row of the home_item_shopping_place_list layout with the same code as
 * SportPlaceAdapter: a Glide picture, the name, the distance text and a horizontal RecyclerView of
 * tags through SportPlaceListLabelAdapter.
 */
package com.zennelix.module_home.sportsplace.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.SportPlaceEntity;
import com.zennelix.module_home.R;

public class SportPlaceListAdapter extends BaseQuickAdapter<SportPlaceEntity, BaseViewHolder> {

    public SportPlaceListAdapter() {
        super(R.layout.home_item_shopping_place_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, SportPlaceEntity item) {
        // Placeholder and error drawable are both base_image; each item's getVariables must be
        // non-null, as every binding line below dereferences it.
        Glide.with(getContext()).load(item.getVariables().getResource_pics()).apply(new RequestOptions().placeholder(com.zennelix.base.R.drawable.base_image).error(com.zennelix.base.R.drawable.base_image)).into((ImageView) helper.getView(R.id.iv_pics));
        helper.setText(R.id.tv_name, item.getVariables().getName());
        // Distance text comes straight from the entity; no unit or rounding is applied here.
        helper.setText(R.id.tv_distance, item.getDistance());

        // The tag strip is built only when tag_id is non-null. The layout manager is created only
        // when absent; the tags are given anew, as the holder can be bound again.
        if (item.getVariables().getTag_id() != null) {
            RecyclerView rv_laber = helper.getView(R.id.rv_label);
            rv_laber.setHasFixedSize(true);
            if (rv_laber.getLayoutManager() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                rv_laber.setLayoutManager(linearLayoutManager);
            }
            // The place's tag list goes to the nested adapter directly, so the strip shows exactly
            // those tags in their given order.
            SportPlaceListLabelAdapter sportPlaceListLabelAdapter = new SportPlaceListLabelAdapter(item.getVariables().getTag_id());
            rv_laber.setAdapter(sportPlaceListLabelAdapter);
        } else {
            ((RecyclerView) helper.getView(R.id.rv_label)).setAdapter(null);
        }
    }

}
