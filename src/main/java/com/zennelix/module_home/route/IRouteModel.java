/*
 * Callbacks a route model uses to hand results back to its receiver. They cover paged route lists
 * flagged as refresh or more, one page of scenic spots, labels and banners, on top of the
 * callbacks it inherits.
 */
package com.zennelix.module_home.route;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.RouteEntity;
import com.jalvotec.lib_common.views.bean.home.RouteScenicSpotEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

public interface IRouteModel extends IPageModel {
    void onLoadSuccess(boolean refresh, List<RouteEntity> routes);

    void onLoadSuccessWithOnePage(List<RouteScenicSpotEntity> scenicSpots);

    void onGetLabelSuccess(List<LabelUnify> labels);

    void onGetBannerSuccess(List<BannerUnify> banners);
}
