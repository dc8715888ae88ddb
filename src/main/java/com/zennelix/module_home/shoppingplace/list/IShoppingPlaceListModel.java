/*
 * Callback contract through which the list model returns results: a page of shopping places,
 * flagged as refresh or append, and the label list.
 */
package com.zennelix.module_home.shoppingplace.list;

import com.jalvotec.lib_common.views.bean.home.ShoppingPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

public interface IShoppingPlaceListModel extends IPageModel {
    void onLoadSuccess(boolean isRefresh,List<ShoppingPlaceEntity> data);

    void onGetLabelSuccess(List<LabelUnify> data);
}
