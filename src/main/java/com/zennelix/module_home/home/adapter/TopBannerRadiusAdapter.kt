/*
 * Feeds the top carousel with one rounded image page per BackgroundFile. onCreateHolder builds a
 * full-size RoundedImageView with 2 px padding on the left and right and wraps it in
 * BannerViewHolder. onBindView loads each file's url into that view, passing R.drawable.base_image
 * as the fallback resource.
 */
package com.zennelix.module_home.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalvotec.lib_common.views.bean.home.BackgroundFile
import com.jalvotec.lib_common.views.riv.RoundedImageView
import com.youth.banner.adapter.BannerAdapter
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R

/**
 * 顶部轮播
 */
class TopBannerRadiusAdapter(var context: Context, images: List<BackgroundFile>) :
    BannerAdapter<BackgroundFile, TopBannerRadiusAdapter.BannerViewHolder>(images) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): TopBannerRadiusAdapter.BannerViewHolder {

        val imageView = RoundedImageView(parent?.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        //设置左右两张图片间隔
        imageView.setPadding(2, 0, 2, 0)
        // FIT_XY scales the image to the view's exact bounds, ignoring its aspect ratio, so no
        // blank bands show around the picture.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)

    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: BackgroundFile,
        position: Int,
        size: Int
    ) {
        // When the holder is null nothing is loaded, and the page keeps its earlier content.
        holder?.let{
            ViewAdapter.setImageUri(it.imageView, data.url,R.drawable.base_image)

        }
    }

    /**
     * The holder keeps its RoundedImageView as a typed field, so binding reaches the view directly
     * without findViewById or a cast.
     */
    class BannerViewHolder(view: RoundedImageView) : RecyclerView.ViewHolder(view) {
        var imageView: RoundedImageView

        init {
            imageView = view
        }
    }


}
