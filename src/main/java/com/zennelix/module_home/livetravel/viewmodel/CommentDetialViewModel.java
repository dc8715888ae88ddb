/*
 * Backs a comment detail screen. It loads one comment and a paged list of its replies through
 * CommentDetailModel and receives the model's callbacks itself, because createIModel returns this.
 * Page results are split by the isRefresh flag into first-page and more-page LiveData. The single
 * comment goes to mCommentData. Empty, no-more-pages and failure cases are signalled through the
 * base class's ul events or a toast.
 */
package com.zennelix.module_home.livetravel.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.livetravel.bean.Comments;
import com.zennelix.module_home.livetravel.model.CommentDetailModel;
import com.zennelix.module_home.livetravel.model.ICommentDetail;

import java.util.List;

/**
 * 评论详情页viewmodel
 */
public class CommentDetialViewModel extends PageViewModel<CommentDetailModel, ICommentDetail>
        implements ICommentDetail {

    /**
     * Receives the first page of results, or null when the load comes back empty.
     */
    public MutableLiveData<List<Comments>> mCommentsListData = new MutableLiveData<>();

    public MutableLiveData<List<Comments>> mCommentsListMoreData = new MutableLiveData<>();

    public MutableLiveData<Comments> mCommentData = new MutableLiveData<>();

    public CommentDetialViewModel(Application application) {
        super(application);
    }

    @Override
    protected CommentDetailModel createModel() {
        return new CommentDetailModel();
    }


    /**
     * The isRefresh flag passed here returns unchanged in onLoadSuccess and decides which LiveData
     * gets the result.
     */
    public void loadData(boolean isRefresh, String id, int page, int pageSize) {
        mModel.getCommentList(isRefresh, id, page, pageSize);
    }

    public void loadCommentInfo(String id) {
        mModel.getComment(id);
    }

    public void dianZan(String commentId, int starStatus) {
        mModel.dianzan(commentId, starStatus);
    }


    @Override
    public void onLoadSuccess(boolean isRefresh, List<Comments> result) {
        // For example, loadData(true, id, 1, 10) ends on mCommentsListData, and the same call with
        // false ends on mCommentsListMoreData. postValue may run off the main thread, but only the
        // last value posted before dispatch is delivered.
        if (isRefresh) {
            mCommentsListData.postValue(result);
        } else {
            mCommentsListMoreData.postValue(result);
        }
    }

    @Override
    public void onLoadMoreEmpty(String apiTag) {
        // Tells the page UI that no next page exists, which is separate from a failed load-more.
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onLoadEmpty(String apiTag) {
        // An empty result is posted as null, not as an empty list, so observers of
        // mCommentsListData must treat null as the empty state.
        mCommentsListData.postValue(null);
    }

    @Override
    public void loadMoreFail(String apiTag, String msg) {
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void loadFail(String apiTag, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onRefreshError(String apiTag) {
        // Only the "reply" request raises the refresh-error event; failures tagged otherwise post
        // nothing here.
        if (apiTag.equals("reply")) {
            ul.onRefreshErrorEvent.postValue(true);
        }
    }

    @Override
    public void onLoadSuccessWithComment(Comments result) {
        mCommentData.postValue(result);
    }

    @Override
    protected ICommentDetail createIModel() {
        return this;
    }
}
