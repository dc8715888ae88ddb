/*
 * Callbacks a hotel page model implements to receive loaded results: filter option pages, banners,
 * the top labels and pages of hotel listings. For listings, isRefresh tells a fresh first page
 * from an appended further page.
 */
package com.zennelix.module_home.hotel

import com.jalvotec.lib_common.views.bean.label.LabelUnify
import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.mvvm.model.IPageModel
import com.zennelix.module_home.hotel.bean.HotelListEntity

interface IHotelModel : IPageModel {
    /**
     * 筛选数据更新
     */
    fun onGetDataSuccess(data: PageList<SixTeenEntity>)

    /**
     * banner更新
     */
    fun onGetBannerSuccess(data: PageList<BannerEntity>?)

    /**
     * 上方标签
     */
    fun onGetLabelSuccess(list: List<LabelUnify>?)

    /**
     * 列表数据
     */
    fun onLoadSuccess(isRefresh: Boolean,hotelListEntity: PageList<HotelListEntity>?)
}
