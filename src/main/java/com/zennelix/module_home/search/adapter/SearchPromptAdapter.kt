/*
 * Lists fuzzy search suggestions and colors the typed text where it appears inside each
 * suggestion's name. setTemp stores the current input, and convert reads it again on every bind.
 */
package com.zennelix.module_home.search.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennelix.module_home.R
import com.zennelix.module_home.search.bean.SearchFuzzyEntity

class SearchPromptAdapter(
    layoutResId: Int,
    data: MutableList<SearchFuzzyEntity>?
) : BaseQuickAdapter<SearchFuzzyEntity, BaseViewHolder>(layoutResId, data) {
    private var temp: CharSequence? = null
    fun setTemp(temp:CharSequence){
        this.temp = temp
    }
    override fun convert(holder: BaseViewHolder, item: SearchFuzzyEntity) {
        holder.setText(R.id.tv_tag,item.name)
        // Only the first match is colored, because indexOf returns the earliest position. For name
        // "parkway" with temp "park", the span covers 0 to 4. With no match, the plain text set
        // above stays.
        if(item.name.contains(temp.toString())){
            val indexOf = item.name.indexOf(temp.toString())
            val spannableStringBuilder = SpannableStringBuilder(item.name)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(context.resources.getColor(com.zennelix.module_home.R.color.color_90c521)),
                indexOf,
                indexOf + temp!!.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            holder.setText(R.id.tv_tag,spannableStringBuilder)
        }
    }
}
