/*
 * Shows each LabelUnify as its name plus one of five decorative images. The image is chosen by the
 * item's position in the list, not by its data.
 */
package com.zennelix.module_home.strategy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.module_home.R;

import java.util.List;

public class StrategyLaberSelectedAdapter extends BaseQuickAdapter<LabelUnify, BaseViewHolder> {

    public StrategyLaberSelectedAdapter(List<LabelUnify> dataList) {
        super(R.layout.home_item_strategy_label_with_img, dataList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LabelUnify item) {
        helper.setText(R.id.tv_name, item.getVariables().getName());
        // Position modulo 5 cycles the images: position 0 gives home_stategy_1, 1 gives _2, 4
        // gives _5, and 7 (7 % 5 = 2) gives _3. If the looked-up index is negative, Java's
        // remainder stays negative and the default branch picks home_stategy_1.
        switch (getItemPosition(item) % 5) {
            case 1:
                helper.setImageResource(R.id.iv_ad, R.mipmap.home_stategy_2);
                break;
            case 2:
                helper.setImageResource(R.id.iv_ad, R.mipmap.home_stategy_3);
                break;
            case 3:
                helper.setImageResource(R.id.iv_ad, R.mipmap.home_stategy_4);
                break;
            case 4:
                helper.setImageResource(R.id.iv_ad, R.mipmap.home_stategy_5);
                break;
            default:
                helper.setImageResource(R.id.iv_ad, R.mipmap.home_stategy_1);
                break;

        }
    }
}
