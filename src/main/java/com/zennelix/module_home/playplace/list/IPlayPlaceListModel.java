/*
 * Callback contract that the list model reports into: each page of places, flagged as refresh or
 * load-more, and the fetched labels.
 */
package com.zennelix.module_home.playplace.list;

import com.jalvotec.lib_common.views.bean.home.PlayPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

public interface IPlayPlaceListModel extends IPageModel {
    void onLoadSuccess(boolean isRefresh, List<PlayPlaceEntity> data);

    void onGetLabelSuccess(List<LabelUnify> data);
}
