/*
 * Binds PlayPlaceEntity rows for the full "play" list with the home_item_play_place_list layout.
 * The binding matches PlayPlaceAdapter: cover picture, name, distance and a reusable nested row of
 * tag labels.
 */
package com.zennelix.module_home.playplace.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.PlayPlaceEntity;
import com.zennelix.module_home.R;

/**
 * 首页玩更多数据集合列表适配器
 */
public class PlayPlaceListAdapter extends BaseQuickAdapter<PlayPlaceEntity, BaseViewHolder> {

    public PlayPlaceListAdapter() {
        super(R.layout.home_item_play_place_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PlayPlaceEntity entity) {
        // The placeholder and error images are both base_image, so a missing or failed cover still
        // leaves a picture in the slot.
        Glide.with(getContext())
                .load(entity.getVariables().getCover_pics())
                .apply(
                        new RequestOptions()
                                .placeholder(com.zennelix.base.R.drawable.base_image)
                                .error(com.zennelix.base.R.drawable.base_image)
                ).into((ImageView)baseViewHolder.getView(R.id.iv_pics));
        baseViewHolder.setText(R.id.tv_name,entity.getVariables().getName());
        // The distance is shown as getDistance returns it.
        baseViewHolder.setText(R.id.tv_distance,entity.getDistance());

        // A null tag list clears the nested adapter. A non-null but empty list still gets an
        // adapter that shows nothing.
        if(entity.getVariables().getTag_id()!=null){
            RecyclerView recyclerView =baseViewHolder.getView(R.id.rv_label);
            recyclerView.setHasFixedSize(true);
            if (recyclerView.getLayoutManager() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            // Reusing the nested adapter on a recycled view avoids creating a new adapter on every
            // bind. setNewInstance swaps in this item's labels.
            if (recyclerView.getAdapter() == null) {
                PlayPlaceListLabelAdapter adapter = new PlayPlaceListLabelAdapter(entity.getVariables().getTag_id());
                recyclerView.setAdapter(adapter);
            } else {
                // 复用的条目需要刷新为当前数据的标签
                ((PlayPlaceListLabelAdapter) recyclerView.getAdapter()).setNewInstance(entity.getVariables().getTag_id());
            }
        } else {
            RecyclerView recyclerView =baseViewHolder.getView(R.id.rv_label);
            recyclerView.setAdapter(null);
        }
    }
}
