/*
 * Callbacks that CulturalListModel calls with its results: venue pages flagged as refresh or more,
 * the region list and the tag list. The paging and error callbacks are inherited from IPageModel.
 */
package com.zennelix.module_home.cultural.list;

import com.jalvotec.lib_common.views.bean.home.CulturalEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

public interface ICulturalListModel extends IPageModel {

    void onLoadSuccess(boolean isRefresh, List<CulturalEntity> data);

    void onGetRegionSuccess(List<SixTeenEntity> data);

    void onGetLabelSuccess(List<LabelUnify> data);
}
