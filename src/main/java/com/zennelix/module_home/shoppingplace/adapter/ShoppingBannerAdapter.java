/*
 * Supplies pages for a banner carousel, drawing each BannerItem as one full-size rounded image
 * loaded from its URL.
 */
package com.zennelix.module_home.shoppingplace.adapter;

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

public class ShoppingBannerAdapter extends BannerAdapter<BannerUnify.BannerItem, ShoppingBannerAdapter.BannerViewHolder> {

    public ShoppingBannerAdapter(List<BannerUnify.BannerItem> datas) {
        super(datas);
    }


    @Override
    public ShoppingBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        // Match-parent size with FIT_XY stretches the picture to fill the whole page, ignoring its
        // aspect ratio.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Corner radius comes from the dp_4 dimension resource.
        imageView.setCornerRadiusDimen(R.dimen.dp_4);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(ShoppingBannerAdapter.BannerViewHolder holder, BannerUnify.BannerItem data, int position, int size) {
        ViewAdapter.setImageUri(holder.imageView, data.getUrl(), R.drawable.base_image);
    }

    /**
     * Keeps a typed reference to the image view, so onBindView can reach it without a view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageView;

        public BannerViewHolder(@NonNull RoundedImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
