/*
 * Supplies the banner carousel with one rounded image page per BannerItem, such as the items built
 * by VillageViewModel.onGetBannerSuccess. onCreateHolder builds the page view in code without a
 * layout file, and onBindView only swaps the image URL. Every page therefore shares the same
 * sizing and corner radius.
 */
package com.zennelix.module_home.village.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.riv.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.module_home.R;

import java.util.List;

public class VillageBannerAdapter extends BannerAdapter<BannerUnify.BannerItem, VillageBannerAdapter.BannerViewHolder> {

    public VillageBannerAdapter(List<BannerUnify.BannerItem> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //图片铺满整个轮播区域
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to the page bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setCornerRadiusDimen(R.dimen.dp_4);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerUnify.BannerItem data, int position, int size) {
        // base_image is handed to the image helper as the drawable to use alongside the URL.
        ViewAdapter.setImageUri(holder.imageView, data.getUrl(), R.drawable.base_image);
    }


    /**
     * Keeps the image view so binding needs no view lookup; that view is also the holder's root.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageView;

        public BannerViewHolder(@NonNull RoundedImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
