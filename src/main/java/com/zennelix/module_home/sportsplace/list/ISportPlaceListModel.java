/*
 * Callback contract a paging model uses to hand back a page of sports places, marked as refresh or
 * load-more, and the label list.
 */
package com.zennelix.module_home.sportsplace.list;

import com.jalvotec.lib_common.views.bean.home.SportPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

public interface ISportPlaceListModel extends IPageModel {
    void onLoadSuccess(boolean isRefresh, List<SportPlaceEntity> list);
    void onGetLabelSuccess(List<LabelUnify> list);
}
