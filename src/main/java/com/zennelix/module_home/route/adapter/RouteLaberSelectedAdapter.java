/*
 * Shows each label's name beside one of four artwork images, chosen by the item's list position
 * modulo 4, so the images repeat in order down the list.
 */
package com.zennelix.module_home.route.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.module_home.R;

import java.util.List;

public class RouteLaberSelectedAdapter extends BaseQuickAdapter<LabelUnify, BaseViewHolder> {

    public RouteLaberSelectedAdapter(List<LabelUnify> data) {
        super(R.layout.home_item_route_label_with_img, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LabelUnify item) {
        holder.setText(R.id.tv_name, item.getVariables().getName());
        // getItemPosition looks the item up in the data list. For example, position 6 gives 6 % 4
        // = 2 and the third image. An item the lookup cannot find gives -1, and -1 % 4 is -1 in
        // Java, so it falls to the default branch and shows the first image.
        switch (getItemPosition(item)%4){
            case 0:
                holder.setImageResource(R.id.iv_ad,R.mipmap.home_route_1);
                break;
            case 1:
                holder.setImageResource(R.id.iv_ad,R.mipmap.home_route_2);
                break;
            case 2:
                holder.setImageResource(R.id.iv_ad,R.mipmap.home_route_3);
                break;
            case 3:
                holder.setImageResource(R.id.iv_ad,R.mipmap.home_route_4);
                break;
            default:
                holder.setImageResource(R.id.iv_ad,R.mipmap.home_route_1);
                break;
        }
    }

}
