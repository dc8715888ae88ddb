/*
 * Callbacks the model uses to hand back results: the label list, and a page of strategies flagged
 * as either a refresh or an appended page.
 */
package com.zennelix.module_home.strategy.list;

import com.jalvotec.lib_common.views.bean.home.StrategyEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

public interface IStrategyListModel extends IPageModel {

    void onGetLabelSuccess(List<LabelUnify> labels);

    void onLoadSuccess(boolean refresh, List<StrategyEntity> dataList);

}
