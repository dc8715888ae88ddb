/*
 * Feeds a youth banner with pages built from BannerConfig items. The base class receives the list
 * in the constructor, then calls onCreateHolder to inflate a page and onBindView to fill it. The
 * Context kept here is used only for inflating.
 */
package com.zennelix.module_home.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvotec.lib_common.views.bean.home.BannerConfig;
import com.youth.banner.adapter.BannerAdapter;
import com.zennelix.base.utils.Utils;
import com.zennelix.module_home.R;

import java.util.List;

/**
 * Banner pages built from BannerConfig items: an icon, a title and an optional subheading.
 */
public class BannerAdvertisementAdapter extends BannerAdapter<BannerConfig, BannerAdvertisementAdapter.BannerViewHolder> {
    Context context;

    /**
     * The list is handed to the BannerAdapter base, and this class reads items only as onBindView
     * receives them.
     */
    public BannerAdvertisementAdapter(Context context, List<BannerConfig> datas) {
        super(datas);
        this.context = context;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView info;
        TextView title;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_ad);
            title = view.findViewById(R.id.tv_title);
            info = view.findViewById(R.id.tv_describe);
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the parent for its layout params but is not attached, because
        // the banner's RecyclerView attaches it.
        BannerViewHolder holder = new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.home_advertisement_banner, parent, false));
        return holder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerConfig data, int position, int size) {
        // Images load through the context from Utils rather than the adapter's own context, and
        // base_image shows both while loading and when the load fails.
        Glide.with(Utils.getContext())
                .load(data.getIcon())
                .apply(new RequestOptions()
                        .placeholder(com.zennelix.base.R.drawable.base_image)
                        .error(com.zennelix.base.R.drawable.base_image))
                .into(holder.imageView);
        holder.title.setText(data.getShowName());
        // Visibility is set in both branches because holders are reused. A page whose earlier item
        // had no subheading would otherwise stay hidden.
        if (TextUtils.isEmpty(data.getSubheading())) {
            holder.info.setVisibility(View.GONE);
        } else {
            holder.info.setVisibility(View.VISIBLE);
            holder.info.setText(data.getSubheading());
        }
    }
}
