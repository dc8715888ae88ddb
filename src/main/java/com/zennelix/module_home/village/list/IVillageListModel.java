/*
 * Callback contract the paging model uses to return results: village pages marked as refresh or
 * next page, the tag labels, and the region list.
 */
package com.zennelix.module_home.village.list;

import com.jalvotec.lib_common.views.bean.home.VillageEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

public interface IVillageListModel extends IPageModel {



    void onLoadSuccess(boolean isRefresh, List<VillageEntity> villageEntities);

    void onGetLabelSuccess(List<LabelUnify> labels);

    void onGetRegionSuccess(List<SixTeenEntity> sixTeenEntities);
}
