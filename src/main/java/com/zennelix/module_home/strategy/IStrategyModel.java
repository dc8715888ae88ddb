/*
 * Callbacks the model uses to report results: paged list pages with a refresh flag, a single
 * tag-filtered page, labels and banners, added to the paging callbacks from IPageModel.
 */
package com.zennelix.module_home.strategy;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.StrategyEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

public interface IStrategyModel extends IPageModel {
    void onLoadSuccess(boolean isRefresh, List<StrategyEntity> list);

    void onLoadSuccessWithOnePage(List<StrategyEntity> list);

    void onGetLabelSuccess(List<LabelUnify> list);

    void onGetBannerSuccess(List<BannerUnify> list);
}
