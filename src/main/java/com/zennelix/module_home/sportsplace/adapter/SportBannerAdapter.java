/*
 * Feeds banner pictures to the com.youth banner widget: each page is a rounded, stretched image
 * view built in code, and binding loads the item's url into it with a fallback drawable.
 */
package com.zennelix.module_home.sportsplace.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.riv.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.module_home.R;

import java.util.List;

/**
 * Banner适配器 Class
 */
public class SportBannerAdapter extends BannerAdapter<BannerUnify.BannerItem, SportBannerAdapter.BannerViewHolder> {

    public SportBannerAdapter(List<BannerUnify.BannerItem> bannerItemList) {
        super(bannerItemList);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is created in code, not inflated: it fills the parent, FIT_XY stretches the
        // picture to the frame without keeping its aspect ratio, and corners are rounded by the
        // dp_4 dimension.
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setCornerRadiusDimen(R.dimen.dp_4);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerUnify.BannerItem data, int position, int size) {
        // Only getUrl is used; base_image is the fallback drawable given to the shared image
        // binding helper.
        ViewAdapter.setImageUri(holder.imageView, data.getUrl(), R.drawable.base_image);
    }

    /**
     * Holds the RoundedImageView with its own type, so binding needs no cast or view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageView;

        public BannerViewHolder(RoundedImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
