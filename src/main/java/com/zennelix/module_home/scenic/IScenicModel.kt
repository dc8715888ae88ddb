/*
 * Callbacks ScenicModel uses to hand results back to its listener: main-list pages flagged as
 * refresh or load-more, the separate hot block, banners, the bare label list and the city page.
 */
package com.zennelix.module_home.scenic

import com.jalvotec.lib_common.views.bean.label.LabelUnify
import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.mvvm.model.IPageModel
import com.zennelix.module_home.scenic.bean.ScenicEntity

interface IScenicModel : IPageModel {
    fun onLoadSuccess(isRefresh: Boolean, scenicEntity: PageList<ScenicEntity>?)
    fun onHotLoadSuccess(scenicEntity: PageList<ScenicEntity>)
    fun onGetBannerSuccess(data: PageList<BannerEntity>?)
    fun onGetLabelSuccess(list: List<LabelUnify>?)
    fun onGetDataSuccess(data: PageList<SixTeenEntity>)
}
