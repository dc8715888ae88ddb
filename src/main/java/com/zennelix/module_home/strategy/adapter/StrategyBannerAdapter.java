/*
 * Feeds BannerUnify.BannerItem entries to the youth banner library. onCreateHolder builds each
 * page in code as a full-size RoundedImageView, with no layout file. onBindView loads the item's
 * URL into that view. The holder keeps a direct reference to the image view, so binding needs no
 * view lookup.
 */
package com.zennelix.module_home.strategy.adapter;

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

public class StrategyBannerAdapter extends BannerAdapter<BannerUnify.BannerItem, StrategyBannerAdapter.BannerViewHolder> {

    public StrategyBannerAdapter(List<BannerUnify.BannerItem> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 注意，必须设置为match_parent，这个是viewpager2强制要求的
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to fill the whole page, so the image's aspect ratio is not
        // kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The corner radius comes from the dp_4 dimension resource, so it scales with screen
        // density.
        imageView.setCornerRadiusDimen(R.dimen.dp_4);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerUnify.BannerItem data, int position, int size) {
        // Loading goes through the shared binding helper, with base_image as the fallback
        // drawable; the position and size arguments are not used.
        ViewAdapter.setImageUri(holder.imageView, data.getUrl(), R.drawable.base_image);
    }

    /**
     * Inner (non-static) class, so each holder also keeps a reference to its enclosing adapter.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView imageView;

        public BannerViewHolder(@NonNull RoundedImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
