/*
 * Loads news articles and banners over RxHttp and reports every outcome to the INewsModel in
 * mImodel. getNewsListData requests hot articles for one page, moves delivery to the main thread,
 * and lets a BaseListObserver built with page and pageSize choose which hook fires. That hook is
 * one of: refresh or load-more, with or without a next page, empty refresh, or error.
 * getBannerData sends a plain request for the article form's banners and passes the list on or
 * reports the failure. Each subscription is handed to addDisposable so the model can track it.
 */
package com.zennelix.module_home.news;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.NewsEntity;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.observer.BaseObserver;
import com.zennelix.base.schedulers.CommonSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class NewsModel extends BasePageModel<INewsModel> {
    /**
     * 获取文章列表
     *
     * @param refresh
     */
    public void getNewsListData(boolean refresh, int page, int pageSize) {
        String url = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_article";

        // Asks only for articles with hot=1, for the given page and pageSize.
        RxHttp.getEncrypt(url)
                .add("hot", 1)
                .add("page", page)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(NewsEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<NewsEntity>>(page, pageSize) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // When a load-more reaches the last page, the rows are still delivered first.
                    // onLoadMoreEmpty is then called with the url.
                    @Override
                    public void onMoreDataNoNextPage(PageList<NewsEntity> listBaseResponse) {
                        mImodel.onLoadSuccess(false, listBaseResponse.getList());
                        mImodel.onLoadMoreEmpty(url);
                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<NewsEntity> listBaseResponse) {
                        mImodel.onLoadSuccess(false, listBaseResponse.getList());
                    }

                    // The same order applies to a refresh that fits in one page: the rows are
                    // delivered, then onLoadMoreEmpty is called.
                    @Override
                    public void onRefreshDataNoNextPage(PageList<NewsEntity> listBaseResponse) {
                        mImodel.onLoadSuccess(true, listBaseResponse.getList());
                        mImodel.onLoadMoreEmpty(url);
                    }

                    @Override
                    public void onRefreshDataSuccess(PageList<NewsEntity> listBaseResponse) {
                        mImodel.onLoadSuccess(true, listBaseResponse.getList());
                    }

                    @Override
                    public void onRefreshDataEmpty() {
                        mImodel.onLoadEmpty(url);
                    }

                    @Override
                    public void onRefreshDataError() {
                        mImodel.onRefreshError(url);
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        mImodel.loadMoreFail(url, errorInfo.getErrorMsg());
                    }
                });

    }


    /**
     * banner列表
     */
    public void getBannerData() {
        String url = "wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner";

        RxHttp.get(url)
                .add("form_code", "destination_bag_article")
                .add("status", 0)
                .add("sort_weight", "desc")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(BannerUnify.class)
                .subscribe(new BaseObserver<PageList<BannerUnify>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<BannerUnify> BannerUnifyPageList) {
                        mImodel.onGetBannerSuccess(BannerUnifyPageList.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is reported through loadFail with the url and the exception
                        // message.
                        mImodel.loadFail(url, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
