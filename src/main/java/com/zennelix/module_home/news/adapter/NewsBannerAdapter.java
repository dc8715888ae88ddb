/*
 * Feeds the banner widget with BannerItems, each shown as a full-size rounded image view built in
 * code rather than inflated from a layout. Binding only loads the item's url.
 */
package com.zennelix.module_home.news.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.riv.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.module_home.R;

import java.util.List;

public class NewsBannerAdapter extends BannerAdapter<BannerUnify.BannerItem, NewsBannerAdapter.BannerViewHolder> {

    public NewsBannerAdapter(List<BannerUnify.BannerItem> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to fill the slide and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setCornerRadiusDimen(R.dimen.dp_4);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerUnify.BannerItem data, int position, int size) {
        // The url and the base_image resource are handed to the shared image binding helper.
        ViewAdapter.setImageUri(holder.imageView, data.getUrl(), R.drawable.base_image);
    }

    /**
     * The image view is the whole item view, so the holder keeps a direct reference to it for
     * binding.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageView;

        public BannerViewHolder(RoundedImageView view) {
            super(view);
            imageView = view;
        }
    }
}
