/*
 * Callbacks by which the hot-event model returns banner pages, event pages with a more flag, and
 * label pages, added to those of IPageModel.
 */
package com.zennelix.module_home.hot;

import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.bean.response.BannerEntity;
import com.zennelix.base.bean.response.BaseLabelEntity;
import com.zennelix.base.mvvm.model.IPageModel;
import com.zennelix.module_home.hot.bean.HotEventEntity;

public interface IHotModel extends IPageModel {
    void onGetBannerSuccess(PageList<BannerEntity> listPageList);
    void onGetDataSuccess(boolean more, PageList<HotEventEntity> listPageList);
    void onGetTypeSuccess(PageList<BaseLabelEntity> listPageList);
}
