/*
 * Feeds a youth.banner carousel. onCreateHolder builds each page in code as a RoundedImageView
 * that fills the parent, is stretched with FIT_XY and has rounded corners. onBindView then loads
 * the item's URL into it through the shared image binding helper, with base_image as the fallback.
 */
package com.zennelix.module_home.route.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.riv.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.module_home.R;

import java.util.List;

public class RouteBannerAdapter extends BannerAdapter<BannerUnify.BannerItem, RouteBannerAdapter.BannerViewHolder> {

    public RouteBannerAdapter(List<BannerUnify.BannerItem> datas) {
        super(datas);
    }

    /**
     * The rounded image is both the holder's root view and its only child, so no layout inflation
     * is needed.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageView;
        public BannerViewHolder(RoundedImageView view) {
            super(view);
            this.imageView = view;
        }
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //设置图片填充ImageView请求的大小
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setCornerRadiusDimen(R.dimen.dp_4);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerUnify.BannerItem data, int position, int size) {
        // Position and size are ignored, so each page differs only by its URL.
        ViewAdapter.setImageUri(holder.imageView,data.getUrl(),R.drawable.base_image);
    }


}
