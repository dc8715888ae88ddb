/*
 * Declares the callbacks the village model uses to report results: paged list pages with a refresh
 * flag, the label list, one unpaged city list, banners and regions, on top of the callbacks
 * inherited from IPageModel.
 */
package com.zennelix.module_home.village;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.VillageEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

public interface IVillageModel extends IPageModel {
    void onLoadSuccess(boolean isRefresh, List<VillageEntity> villageEntities);

    void onGetLabelSuccess(List<LabelUnify> labels);

    void onLoadSuccessWithOnePageByCity(List<VillageEntity> villageEntities);

    void onGetBannerSuccess(List<BannerUnify> list1);

    void onGetRegionSuccess(List<SixTeenEntity> list1);
}
