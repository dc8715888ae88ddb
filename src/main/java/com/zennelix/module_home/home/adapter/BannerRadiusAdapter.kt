/*
 * Feeds a banner carousel with one rounded image page per Config item. onCreateHolder builds a
 * full-size RoundedImageView with 2 px side padding and wraps it in BannerViewHolder. onBindView
 * then loads that item's icon into the held view, passing R.drawable.base_image as the fallback
 * resource.
 */
package com.zennelix.module_home.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalvotec.lib_common.views.bean.home.Config
import com.jalvotec.lib_common.views.riv.RoundedImageView
import com.youth.banner.adapter.BannerAdapter
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R

/**
 * 圆角图片
 */
class BannerRadiusAdapter(var context: Context, images: List<Config>) :
    BannerAdapter<Config, BannerRadiusAdapter.BannerViewHolder>(images) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerRadiusAdapter.BannerViewHolder {

        val imageView = RoundedImageView(parent?.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        //设置左右两张图片间隔
        imageView.setPadding(2, 0, 2, 0)
        // FIT_XY stretches the image to the view's exact bounds and ignores its aspect ratio, so
        // each page is filled edge to edge.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerRadiusAdapter.BannerViewHolder?,
        data: Config,
        position: Int,
        size: Int
    ) {
        // A null holder skips binding, and the page keeps whatever image it showed before.
        holder?.let{
            ViewAdapter.setImageUri(it.imageView, data.icon,R.drawable.base_image)

        }

    }

    /**
     * The holder keeps a typed reference to its RoundedImageView, so onBindView needs no view
     * lookup or cast.
     */
    class BannerViewHolder(view: RoundedImageView) : RecyclerView.ViewHolder(view) {
        var imageView: RoundedImageView

        init {
            imageView = view
        }
    }


}
