/*
 * Defines the callbacks through which the shopping-place model hands back loaded lists, labels and
 * banners to its owner, on top of the paged load states that IPageModel carries.
 */
package com.zennelix.module_home.shoppingplace;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.ShoppingPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

/**
 * IShoppingPlaceModel, 购物去处页面的数据回调
 **/
public interface IShoppingPlaceModel extends IPageModel {
    void onLoadSuccess(boolean isRefresh, List<ShoppingPlaceEntity> list);

    void onLoadSuccessWithOnePage(List<ShoppingPlaceEntity> list);

    void onGetLabelSuccess(List<LabelUnify> list);

    void onGetBannerSuccess(List<BannerUnify> list);

}
