/*
 * Callbacks NewsModel uses to return news pages, flagged as refresh or load-more, and banner
 * lists; its empty and error callbacks come from IPageModel.
 */
package com.zennelix.module_home.news;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.NewsEntity;
import com.zennelix.base.mvvm.model.IPageModel;

import java.util.List;

public interface INewsModel extends IPageModel {

    /**
     * 获取条目列表后条用
     *
     * @param refresh
     * @param data
     */
    void onLoadSuccess(boolean refresh, List<NewsEntity> data);

    void onGetBannerSuccess(List<BannerUnify> data);
}
