/*
 * Success callbacks for a detail model. getDetailSuccess is overloaded to take either a video or a
 * live entry, and getDianzanSuccess receives only the id of the comment concerned.
 */
package com.zennelix.module_home.livetravel.model;

import com.zennelix.base.mvvm.model.IModel;
import com.zennelix.module_home.livetravel.bean.AddCollection;
import com.zennelix.module_home.livetravel.bean.Comments;
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity;

import java.util.List;

public interface ILiveTravelDetailModel extends IModel {
    void getDetailSuccess(VideoLibraryEntity video);
    void getDetailSuccess(LiveListModel live);
    void getDetailCommentsSuccess(List<Comments> comments);

    void getDianzanSuccess(String commentId);
    void addCollectionSuccess(AddCollection result);
}
