/*
 * Adds onLoadSuccess to the paging callbacks; its flag separates refreshed pages from appended
 * ones.
 */
package com.zennelix.module_home.livetravel.allcomment;

import com.zennelix.base.mvvm.model.IPageModel;
import com.zennelix.module_home.livetravel.bean.Comments;

import java.util.List;

public interface IAllCommentModel extends IPageModel {
    void onLoadSuccess(boolean isRefresh, List<Comments> comments);
}
