/*
 * Binds grid cards with a title, a rank badge and a picture of varied height. The first three
 * positions show "NO.1" to "NO.3" at 14 sp on ic_strategy_number_bg. Later positions show showName
 * at 12 sp on home_bg_strategy_number_bg. Picture heights are cached by position in itemHeights,
 * so a card binds at the same height every time. tagName is only stored by setTagName.
 */
package com.zennelix.module_home.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvotec.lib_common.views.bean.home.Config
import com.zennelix.base.binding.viewadapter.image.ViewAdapter
import com.zennelix.module_home.R

//首页达人攻略
class StrategyGridAdapter(
    layoutResId: Int,
    data: MutableList<Config>?
) :
    BaseQuickAdapter<Config, BaseViewHolder>(layoutResId, data) {

    private var tagName: String? = null
    /**
     * Maps position to picture height in px. It is never cleared, so after the data changes a new
     * item at a given position reuses the old height.
     */
    private val itemHeights = mutableMapOf<Int, Int>()
    override fun convert(holder: BaseViewHolder, item: Config) {
        holder.setText(R.id.tv_title, item.name)

        // getItemPosition gives the item's index in the data. For example, index 3 takes this
        // branch and shows showName, while indexes 0 to 2 get a numbered rank.
        if (getItemPosition(item) > 2) {
            holder?.setText(R.id.tv_number, item.showName)
            holder?.getView<TextView>(R.id.tv_number)?.setTextSize(12f)
            holder?.setBackgroundResource(R.id.tv_number, R.drawable.home_bg_strategy_number_bg)
        } else {
            // The rank is the index plus one, so index 0 shows "NO.1".
            holder?.setText(R.id.tv_number, "NO." + (getItemPosition(item) + 1))
            holder?.getView<TextView>(R.id.tv_number)?.setTextSize(14f)
            holder?.setBackgroundResource(R.id.tv_number, R.drawable.ic_strategy_number_bg)
        }
        //随机 设置图片高度
        val lp: ViewGroup.LayoutParams = holder.getView<ImageView>(R.id.iv_picture).layoutParams
        // Math.random() is in [0,1), so the height is 200 to 449 px. It is drawn once per position
        // and reused when the item binds again.
        val height = itemHeights.getOrPut(getItemPosition(item)) { (200 + Math.random() * 250).toInt() }
        lp.height = height
        // Assigning layoutParams back to the view requests a new layout. Changing lp.height alone
        // would not resize a view that has already been laid out.
        holder.getView<ImageView>(R.id.iv_picture).layoutParams = lp

        ViewAdapter.setImageUri(holder.getView<ImageView>(R.id.iv_picture),item.iconUrl,
            R.drawable.base_image)

    }

    /**
     * Only stores the name. convert does not read it.
     */
    fun setTagName(name: String?) {
        this.tagName = name
    }

}
