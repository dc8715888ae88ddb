/*
 * Callback contract a hot spring data model uses to report its results. It covers a paged spring
 * list with a flag that tells a refresh from a further page, plus city, type, tag-filtered spring
 * and banner lists, on top of the paging callbacks of IPageModel.
 */
package com.zennelix.module_home.more.spring;

import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.bean.response.BannerEntity;
import com.zennelix.base.bean.response.BaseLabelEntity;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.IPageModel;
import com.zennelix.module_home.more.spring.bean.SpringEntity;

public interface ISpringModel extends IPageModel {

    void onGetDataSuccess(boolean isRefresh, PageList<SpringEntity> result);

    void onGetCitySuccess(PageList<SixTeenEntity> city);

    void onGetTypeSuccess(PageList<BaseLabelEntity> type);

    void onGetTagDataSuccess(PageList<SpringEntity> result);

    void onGetBannerSuccess(PageList<BannerEntity> result);
}
