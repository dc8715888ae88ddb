package com.zennelix.module_home.livetravel.allcomment;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.livetravel.bean.Comments;

import java.util.List;

/**
 * Acts as both the ViewModel and the model's callback target, since createIModel returns this.
 * loadData forwards to the model. Each callback then posts to LiveData: page lists go to the two
 * list streams, and paging state goes to events held by ul. postValue hands values to the main
 * thread; if two values are posted before delivery, only the last reaches observers.
 */
public class AllCommentViewModel extends PageViewModel<AllCommentModel, IAllCommentModel>
        implements IAllCommentModel {

    /**
     * 是否选择了地区
     */
    public MutableLiveData<Boolean> mIsSelectedRegion = new MutableLiveData<>(false);
    /**
     * 刷新得到的评论列表
     */
    public MutableLiveData<List<Comments>> mCommentsListData = new MutableLiveData<>();

    /**
     * 加载更多得到的评论列表
     */
    public MutableLiveData<List<Comments>> mCommentsListMoreData = new MutableLiveData<>();


    public AllCommentViewModel(Application application) {
        super(application);
    }

    @Override
    protected AllCommentModel createModel() {
        return new AllCommentModel();
    }

    @Override
    protected IAllCommentModel createIModel() {
        return this;
    }

    public void loadData(boolean isRefresh, String id, int page, int pageSize) {
        mModel.getCommentListData(isRefresh, id, page, pageSize);
    }

    @Override
    public void onLoadSuccess(boolean isRefresh, List<Comments> datas) {
        if (isRefresh) {
            // true marks refresh data, observed as a full replacement; false feeds the append
            // stream.
            mCommentsListData.postValue(datas);
        } else {
            mCommentsListMoreData.postValue(datas);
        }
    }

    @Override
    public void loadMoreFail(String url, String message) {
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String url) {
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onLoadEmpty(String url) {
        // Posts null rather than an empty list; the activity's observer treats both as no data.
        mCommentsListData.postValue(null);
    }

    @Override
    public void loadFail(String url, String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onRefreshError(String url) {
        // Only the "comments" tag raises the refresh-error event; any other tag is ignored.
        switch (url) {
            case "comments":
                ul.onRefreshErrorEvent.postValue(true);
                break;
        }
    }
}
