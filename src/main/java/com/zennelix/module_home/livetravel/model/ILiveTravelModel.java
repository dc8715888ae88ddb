/*
 * Callbacks for a paged list model. Video and live lists arrive as whole PageList objects with a
 * refresh flag, while labels, hot live entries and hot videos arrive as plain lists.
 */
package com.zennelix.module_home.livetravel.model;

import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.IPageModel;
import com.zennelix.module_home.livetravel.bean.LiveHot;
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity;

import java.util.List;

public interface ILiveTravelModel extends IPageModel {
    void onVideoListSuccess(boolean isRefresh, PageList<VideoLibraryEntity> list);
    void onLiveListSuccess(boolean isRefresh, PageList<LiveListModel> list);

    void onGetLabelSuccess(List<String> list);
    void onGetLiveHotSuccess(List<LiveHot> list);
    void onGetVideoHotSuccess(List<VideoLibraryEntity> list);
}
