/*
 * Callback contract through which a food page's data source reports results. It has one method
 * each for label types, SixTeenEntity pages, banners and food list loads. The last method is also
 * told whether the load was a refresh.
 */
package com.zennelix.module_home.food;

import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.bean.response.BannerEntity;
import com.zennelix.base.bean.response.BaseLabelEntity;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.IPageModel;
import com.zennelix.module_home.food.bean.FoodEntity;

import java.util.List;

public interface IFoodModel extends IPageModel {

    void onGetTypeSuccess(PageList<BaseLabelEntity> data);

    void onGetDataSuccess(PageList<SixTeenEntity> data);
    /**
     * 获取轮播
     * @param data
     */
    void onGetBannerSuccess(PageList<BannerEntity> data);
    /**
     * 返回加载信息
     *
     * @param isRefresh 是否刷新
     * @param data      数据
     */
    void onLoadSuccess(final boolean isRefresh, final List<FoodEntity> data);
}
