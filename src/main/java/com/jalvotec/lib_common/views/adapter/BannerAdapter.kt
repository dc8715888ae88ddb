/*
 * Feeds BannerEntity items to the youth banner carousel. onCreateHolder inflates
 * event_banner_image_title for each holder, BannerHolder looks up its image and title views once,
 * and onBindView fills them for each position. The image URL comes from the entity's first cover
 * picture and the title from document_name.
 */
package com.jalvotec.lib_common.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvotec.lib_common.R
import com.jalvotec.lib_common.views.riv.RoundedImageView
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.binding.viewadapter.image.ViewAdapter

class BannerAdapter(var context: Context, images: List<BannerEntity>) : com.youth.banner.adapter.BannerAdapter<BannerEntity, BannerAdapter.BannerHolder>(images) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHolder {
        // parent is force-unwrapped, so a null parent throws here before any view is built.
        val inflate = LayoutInflater.from(parent!!.context).inflate(R.layout.event_banner_image_title, parent, false)
        // 创建一个新的ImageView对象
        val imageView = RoundedImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            setPadding(2, 0, 2, 0);
            scaleType = ImageView.ScaleType.FIT_XY
            //设置圆角
            setCornerRadiusDimen(R.dimen.dp_4)
        }
        return BannerHolder(inflate)
    }

    override fun onBindView(holder: BannerHolder?, data: BannerEntity, position: Int, size: Int) {
        holder?.apply {
            // 设置图片
            ViewAdapter.setImageUri(imageView, data.variables.cover_pics.firstOrNull()?.url ?: "", R.drawable.base_image)
            title.text = data.variables.document_name
        }
    }

    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both lookups run once per holder, so the layout must contain the image and bannerTitle
         * ids.
         */
        var imageView: RoundedImageView = view.findViewById(R.id.image)
        var title: TextView = view.findViewById(R.id.bannerTitle)
    }
}
