/*
 * Binds PlayPlaceEntity rows for the home "play" list: a cover picture, a name, a distance and a
 * nested horizontal row of tag labels. The nested RecyclerView belongs to the recycled item view,
 * so its layout manager and adapter are created once and reused on later binds.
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
 * 首页玩
 */
public class PlayPlaceAdapter extends BaseQuickAdapter<PlayPlaceEntity, BaseViewHolder> {

    public PlayPlaceAdapter() {
        // Each row is inflated from home_item_play_place.
        super(R.layout.home_item_play_place);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PlayPlaceEntity positionEntity) {
        // Glide shows base_image while the cover loads and also when loading fails.
        Glide.with(getContext())
                .load(positionEntity.getVariables().getCover_pics())
                .apply(
                        new RequestOptions()
                                .placeholder(com.zennelix.base.R.drawable.base_image)
                                .error(com.zennelix.base.R.drawable.base_image)
                ).into((ImageView)baseViewHolder.getView(R.id.iv_pics));
        baseViewHolder.setText(R.id.tv_name,positionEntity.getVariables().getName());
        baseViewHolder.setText(R.id.tv_distance,positionEntity.getDistance());

        // Rows without tags clear the nested adapter, so a recycled view does not keep showing the
        // previous item's labels.
        if(positionEntity.getVariables().getTag_id()!=null){
            RecyclerView  recyclerView =baseViewHolder.getView(R.id.rv_label);
            // The horizontal label row's size does not depend on its adapter contents.
            recyclerView.setHasFixedSize(true);
            // The layout manager is set only once per item view, because setting a new one on each
            // bind would rebuild the nested list.
            if (recyclerView.getLayoutManager() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            // The first bind creates the label adapter. Later binds of the same recycled view
            // replace its data through setNewInstance.
            if (recyclerView.getAdapter() == null) {
                PlayPlaceListLabelAdapter adapter = new PlayPlaceListLabelAdapter(positionEntity.getVariables().getTag_id());
                recyclerView.setAdapter(adapter);
            } else {
                // 复用的条目需要刷新为当前数据的标签
                ((PlayPlaceListLabelAdapter) recyclerView.getAdapter()).setNewInstance(positionEntity.getVariables().getTag_id());
            }
        } else {
            RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_label);
            recyclerView.setAdapter(null);
        }
    }
}
