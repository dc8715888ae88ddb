/*
 * Receives either a single comment or a page of replies. The page is flagged true when it comes
 * from a refresh and false when it comes from load-more.
 */
package com.zennelix.module_home.livetravel.model;

import com.zennelix.base.mvvm.model.IPageModel;
import com.zennelix.module_home.livetravel.bean.Comments;

import java.util.List;

public interface ICommentDetail extends IPageModel {

    void onLoadSuccessWithComment(Comments comments);
    void onLoadSuccess(boolean isRefresh, List<Comments> data);
}
