/*
 * Callbacks through which the play-place model returns results: paged list pages flagged as
 * refresh or not, banners, labels, and one list delivered without paging.
 */
package com.zennelix.module_home.playplace;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.PlayPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

/**
 * 首页 玩法
 */
public interface IPlayPlaceModel extends IPageModel {
    /**
     * 获取玩法列表
     *
     * @param result
     */
    void onLoadSuccess(boolean isRefresh, List<PlayPlaceEntity> result);

    void onGetBannerSuccess(List<BannerUnify> mBannerList);

    void onGetLabelSuccess(List<LabelUnify> labels);

    void onLoadSuccessWithOnePage(List<PlayPlaceEntity> unifiedList);

}
