/*
 * Callbacks by which the sports venue model delivers banners, labels and venue lists.
 * onLoadSuccess also reports whether the page came from a refresh, while onLoadSuccessWithOnePage
 * delivers a separate single list.
 */
package com.zennelix.module_home.sportsplace;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.SportPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

public interface ISportPlaceModel extends IPageModel {
    void onGetBannerSuccess(List<BannerUnify> data);
    void onGetLabelSuccess(List<LabelUnify> data);

    void onLoadSuccess(boolean isRefresh, List<SportPlaceEntity> data);

    void onLoadSuccessWithOnePage(List<SportPlaceEntity> data);
}
