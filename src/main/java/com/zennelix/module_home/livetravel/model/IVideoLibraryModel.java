/*
 * Paged callback that delivers video lists as a PageList with a refresh flag, plus an
 * onGetVideoListSuccess notice that takes no arguments.
 */
package com.zennelix.module_home.livetravel.model;

import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.IPageModel;
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity;

public interface IVideoLibraryModel extends IPageModel {
    void onVideoListSuccess(boolean isRefresh, PageList<VideoLibraryEntity> list);
    void onGetVideoListSuccess();
}
