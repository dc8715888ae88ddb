/*
 * Banner pager adapter that shows each BannerItem as a full-size rounded image loaded from its
 * URL. onCreateHolder builds the view in code without a layout file, and onBindView only changes
 * the image, so one holder type serves every page.
 */
package com.zennelix.module_home.playplace.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.riv.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.module_home.R;

import java.util.List;

public class PlayBannerAdapter extends BannerAdapter<BannerUnify.BannerItem, PlayBannerAdapter.BannerViewHolder> {

    public PlayBannerAdapter(List<BannerUnify.BannerItem> datas) {
        super(datas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to the view's bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The corner radius comes from the module's dp_4 dimension resource.
        imageView.setCornerRadiusDimen(R.dimen.dp_4);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerUnify.BannerItem data, int position, int size) {
        // Loads the item's URL, passing base_image as the default drawable.
        ViewAdapter.setImageUri(holder.imageView, data.getUrl(), R.drawable.base_image);
    }

    /**
     * Keeps a typed reference to the image view so binding does not have to look it up.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageView;

        public BannerViewHolder( RoundedImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
