/*
 * Supplies the pages of an MZBanner carousel. createView inflates one banner page and keeps its
 * image views in fields, and onBind loads the entry's url into the kept image, passing base_empty
 * as the drawable argument. createView must run before onBind on the same holder, because onBind
 * reads the field that createView sets.
 */
package com.zennelix.module_destination.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.jalvotec.lib_common.views.riv.RoundedImageView;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.module_destination.R;
import com.zennelix.module_destination.bean.DesEntity;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class BannerHolder implements MZViewHolder<DesEntity.DestinationPageBean.HomeBackgroundBean.ConfigBean> {
    private RoundedImageView bannerImg;
    private ImageView videoImg;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.destination_item_banner, null);
        // Kept in a field so that onBind can reach it without another lookup.
        bannerImg =  view.findViewById(R.id.banner_card);
        videoImg =  view.findViewById(R.id.img_video);
        return view;
    }

    @Override
    public void onBind(Context context, int i, DesEntity.DestinationPageBean.HomeBackgroundBean.ConfigBean homeBean) {
        // 数据绑定
        ViewAdapter.setImageUri(bannerImg,homeBean.getUrl(),R.drawable.base_empty);
    }
}
