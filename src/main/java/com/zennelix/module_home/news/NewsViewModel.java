/*
 * Forwards banner and paged news-list requests to a NewsModel and takes the results back through
 * the INewsModel callbacks, because createIModel hands the model this same object. Each result is
 * published through LiveData with postValue, which may be called off the main thread. A refresh
 * page goes to mListData, a further page goes to mListMoreData, and banners are flattened to one
 * item each. Empty or failed loads feed the shared ul events or a toast.
 */
package com.zennelix.module_home.news;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.NewsEntity;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsViewModel extends PageViewModel<NewsModel, INewsModel> implements INewsModel {

    public MutableLiveData<List<NewsEntity>> mListData = new MutableLiveData<>();
    public MutableLiveData<List<NewsEntity>> mListMoreData = new MutableLiveData<>();
    public MutableLiveData<List<BannerUnify.BannerItem>> mBannerUnifyListData = new MutableLiveData<>();

    public NewsViewModel(Application application) {
        super(application);
    }

    @Override
    protected NewsModel createModel() {
        return new NewsModel();
    }

    /**
     * 获取轮播图
     */
    public void getBanner() {
        mModel.getBannerData();
    }


    public void loadData(boolean isRefresh, int mPage, int mPageSize) {
        mModel.getNewsListData(isRefresh, mPage, mPageSize);
    }

    @Override
    public void onLoadSuccess(boolean isRefresh, List<NewsEntity> result) {
        // Refresh results and next-page results go to separate LiveData, so an observer can
        // replace or append without checking a flag.
        if (isRefresh) {
            mListData.postValue(result);
        } else {
            mListMoreData.postValue(result);
        }
    }

    @Override
    public void onGetBannerSuccess(List<BannerUnify> mBannerList) {
        List<BannerUnify.BannerItem> bannerItemList = new ArrayList();
        // Each banner yields at most one item, its first cover picture. A banner is skipped when
        // variables or cover_pics is null or empty, so three banners where one has no pictures
        // post a list of two.
        for (BannerUnify bannerUnify : mBannerList) {
            if (bannerUnify.getVariables() != null && bannerUnify.getVariables().getCover_pics() != null && bannerUnify.getVariables().getCover_pics().size() > 0) {
                BannerUnify.BannerItem mBannerItem = bannerUnify.getVariables().getCover_pics().get(0);
                // The item's id is overwritten with the banner's document_id, so a click on the
                // item refers to the document.
                mBannerItem.setId(bannerUnify.getVariables().getDocument_id());
                bannerItemList.add(mBannerItem);
            }
        }
        mBannerUnifyListData.postValue(bannerItemList);
    }


    @Override
    public void loadMoreFail(String code, String result) {
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String code) {
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onLoadEmpty(String path) {
        // Only the article-list path clears the list on an empty result; empty results for any
        // other path are ignored here.
        if (path.equals("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_article")) {
            mListData.postValue(null);
        }
    }

    @Override
    public void loadFail(String code, String result) {
        ToastUtil.show(result);
    }

    @Override
    public void onRefreshError(String path) {
        if (path.equals("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_article")) {
            ul.onRefreshErrorEvent.postValue(true);
        }
    }

    @Override
    protected INewsModel createIModel() {
        return this;
    }
}
