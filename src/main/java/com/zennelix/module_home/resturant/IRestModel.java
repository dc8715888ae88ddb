/*
 * Declares result callbacks on top of IPageModel, each handing over a PageList of labels,
 * restaurant entries, banners or SixTeenEntity records. onGetDataSuccess also carries a firstpage
 * flag, so an implementer can tell a first page from a later one.
 */
package com.zennelix.module_home.resturant;

import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.bean.response.BannerEntity;
import com.zennelix.base.bean.response.BaseLabelEntity;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.IPageModel;
import com.zennelix.module_home.resturant.bean.RestaurantEntity;

public interface IRestModel extends IPageModel {

    void onGetTypeSuccess(PageList<BaseLabelEntity> tagList);

    void onGetTagDataSuccess(PageList<RestaurantEntity> mListData);

    void onGetDataSuccess(boolean firstpage, PageList<RestaurantEntity> mListData);

    void onGetBannerSuccess(PageList<BannerEntity> mListData);

    void onGetCitySuccess(PageList<SixTeenEntity> mListData);
}
