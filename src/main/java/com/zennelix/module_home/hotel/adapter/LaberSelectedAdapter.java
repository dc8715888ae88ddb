/*
 * Shows hotel menu labels as a grid of cells, each with the label's name and one of five menu
 * icons. The icon comes from the item's position in the adapter's list, not from the label's data.
 * As a result, the icons repeat in the same order every five items.
 */
package com.zennelix.module_home.hotel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.module_home.R;

import java.util.List;

public class LaberSelectedAdapter extends BaseQuickAdapter<LabelUnify, BaseViewHolder> {


    /**
     * The list is handed straight to the base adapter, and every item uses the same
     * label-with-image layout. Callers pass an empty list and fill it later with setList.
     */
    public LaberSelectedAdapter(List<LabelUnify> compaies) {
        super(R.layout.home_item_strategy_label_with_img, compaies);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelUnify labelUnify) {

        helper.setText(R.id.tv_name, labelUnify.getVariables().getName());

                // Position modulo 5 picks the icon. For example, position 7 gives 7 % 5 = 2, so it
                // shows home_hotel_menu_3. A negative position gives a negative remainder in Java,
                // which reaches default and shows home_hotel_menu_1, the same icon as case 0.
                switch (getItemPosition(labelUnify)%5){
                    default:
                        helper.setImageResource(R.id.iv_ad,R.mipmap.home_hotel_menu_1);
                        break;
                    case 4:
                        helper.setImageResource(R.id.iv_ad,R.mipmap.home_hotel_menu_5);
                        break;
                    case 3:
                        helper.setImageResource(R.id.iv_ad,R.mipmap.home_hotel_menu_4);
                        break;
                    case 2:
                        helper.setImageResource(R.id.iv_ad,R.mipmap.home_hotel_menu_3);
                        break;
                    case 1:
                        helper.setImageResource(R.id.iv_ad,R.mipmap.home_hotel_menu_2);
                        break;
                    case 0:
                        helper.setImageResource(R.id.iv_ad,R.mipmap.home_hotel_menu_1);
                        break;
                }




    }
}
