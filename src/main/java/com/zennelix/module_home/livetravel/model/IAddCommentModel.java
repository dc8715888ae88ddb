/*
 * Success callbacks that AddCommentModel calls. uploadSuccess receives the FilePath entries in the
 * same order as the given Uris, and failures arrive through loadFail.
 */
package com.zennelix.module_home.livetravel.model;

import com.jalvotec.lib_common.views.bean.upload.FilePath;
import com.zennelix.base.mvvm.model.IModel;
import com.zennelix.module_home.livetravel.bean.AddComment;

import java.util.List;

public interface IAddCommentModel extends IModel {
    void onAddCommentSuccess(AddComment addCommentEntity);
    void onAddReplySuccess(AddComment addReplyEntity);


    void uploadSuccess(List<FilePath> links);
}
