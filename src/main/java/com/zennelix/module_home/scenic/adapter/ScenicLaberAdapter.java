/*
 * Binds each label to an item view that shows the label's name and one of five menu images. The
 * image is picked from the label's place in the adapter's list, so the images repeat every five
 * items.
 */
package com.zennelix.module_home.scenic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.module_home.R;

import java.util.List;

public  class ScenicLaberAdapter extends BaseQuickAdapter<LabelUnify, BaseViewHolder> {

    public ScenicLaberAdapter(List<LabelUnify> allLabel) {
        super(R.layout.home_item_strategy_label_with_img,allLabel);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelUnify item) {
        helper.setText(R.id.tv_name,item.getVariables().getName());
        // Position mod 5 picks the image: position 7 gives 2, so home_hotel_menu_3. A negative
        // position stays negative under Java's % (-1 % 5 is -1) and so lands in default.
        switch (getItemPosition(item)%5){
            case 0:
                helper.setImageResource(R.id.iv_ad,R.mipmap.home_hotel_menu_1);
                break;
            case 1:
                helper.setImageResource(R.id.iv_ad,R.mipmap.home_hotel_menu_2);
                break;
            case 2:
                helper.setImageResource(R.id.iv_ad,R.mipmap.home_hotel_menu_3);
                break;
            case 3:
                helper.setImageResource(R.id.iv_ad,R.mipmap.home_hotel_menu_4);
                break;
            case 4:
                helper.setImageResource(R.id.iv_ad,R.mipmap.home_hotel_menu_5);
                break;
            default:
                helper.setImageResource(R.id.iv_ad,R.mipmap.home_hotel_menu_1);
                break;
        }
    }
}
