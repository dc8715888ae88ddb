/*
 * Binds each SpringEntity into a row of the hot spring list: a picture loaded with Glide, the
 * name, the distance and a horizontal nested list of tags. convert reads every field through the
 * entity's variables object except distance, which comes from the entity itself.
 */
package com.zennelix.module_home.more.spring.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennelix.module_home.R;
import com.zennelix.module_home.base.TagAdapter;
import com.zennelix.module_home.more.spring.bean.SpringEntity;

public class SpringListAdapter extends BaseQuickAdapter<SpringEntity, BaseViewHolder> {

    public SpringListAdapter() {
        super(R.layout.home_item_spring_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpringEntity item) {
        // While the picture loads the row shows base_error, and if the load fails it shows
        // base_empty.
        Glide.with(getContext())
                .load(item.getVariables().getResource_pics())
                .apply(new RequestOptions()
                        .placeholder(com.zennelix.base.R.drawable.base_error)
                        .error(com.zennelix.base.R.drawable.base_empty))
                .into((ImageView) helper.getView(R.id.iv_picture));
        helper.setText(R.id.tv_title, item.getVariables().getName());
        helper.setText(R.id.tv_distance, item.getDistance());
        // Rows are recycled, so the null branch clears the nested adapter; otherwise a row without
        // tags would keep the tags of the item it last showed. The non-null branch builds a fresh
        // layout manager and TagAdapter on every bind.
        if (item.getVariables().getTag_id() != null) {
            RecyclerView rv_recycle = helper.getView(R.id.label_recycle);
            rv_recycle.setHasFixedSize(true);
            rv_recycle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv_recycle.setAdapter(new TagAdapter(item.getVariables().getTag_id()));
        } else {
            RecyclerView rv_recycle = helper.getView(R.id.label_recycle);
            rv_recycle.setAdapter(null);
        }

    }
}
