/*
 * Callback contract the route list model reports to; isRefresh decides whether a page replaces the
 * rows or extends them.
 */
package com.zennelix.module_home.route.list;

import com.jalvotec.lib_common.views.bean.home.RouteEntity;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

public interface IRouteListModel  extends IPageModel {

    void onLoadSuccess(boolean isRefresh, List<RouteEntity> list);
}
