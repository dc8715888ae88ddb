/*
 * Lists city entries, writing the name of each entry's variables into tv_title of
 * destination_item_city; the list given to the constructor becomes the adapter's data.
 */
package com.zennelix.module_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.module_destination.R;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<SixTeenEntity, BaseViewHolder> {
    public CityAdapter(List<SixTeenEntity> data) {
        super(R.layout.destination_item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SixTeenEntity item) {
        // getVariables() must be non-null for every entry, since its result is dereferenced
        // directly.
        holder.setText(R.id.tv_title, item.getVariables().getName());
    }
}
