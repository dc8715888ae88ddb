/*
 * Fetches one page of comments for a resource and reports the result to the ViewModel through
 * IAllCommentModel callbacks. The request runs on an io scheduler and its results return on the
 * main thread. BaseListObserver, built with page and pageSize, decides between the refresh,
 * load-more, empty, no-next-page and error callbacks. Success paths pass the page's list to
 * onLoadSuccess with true from refresh callbacks and false from load-more ones, so the ViewModel
 * can tell replacing from appending. The subscription is registered through addDisposable so the
 * base model can cancel it.
 */
package com.zennelix.module_home.livetravel.allcomment;

import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.schedulers.CommonSchedulers;
import com.zennelix.module_home.livetravel.bean.Comments;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class AllCommentModel extends BasePageModel<IAllCommentModel> {

    public AllCommentModel() {
    }

    public void getCommentListData(boolean isRefresh, String id, int page, int pageSize) {
        // The path is built from id, so id "42" requests "/wlruntime/resources/42/comments"; page
        // and pageSize go along as request parameters.
        RxHttp.getEncrypt("/wlruntime/resources/" + id + "/comments").add("page", page).add("pageSize", pageSize).setDomainToyjyUrlIfAbsent()
                .asResponsePageList(Comments.class).compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<Comments>>(page, pageSize) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<Comments> data) {
                        mImodel.onLoadSuccess(false, data.getList());
                    }


                    @Override
                    public void onRefreshDataSuccess(PageList<Comments> data) {
                        mImodel.onLoadSuccess(true, data.getList());
                    }

                    @Override
                    public void onRefreshDataError() {
                        // "comments" is the only tag the ViewModel's onRefreshError acts on.
                        mImodel.onRefreshError("comments");
                    }

                    // On the last page while loading more, the rows are still appended, and then
                    // the no-next-page state is flagged so no further page is offered.
                    @Override
                    public void onMoreDataNoNextPage(PageList<Comments> data) {
                        mImodel.onLoadSuccess(false, data.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_cultural_venues");
                    }

                    // A refresh that already holds every row shows the list, then switches further
                    // loading off.
                    @Override
                    public void onRefreshDataNoNextPage(PageList<Comments> data) {
                        mImodel.onLoadSuccess(true, data.getList());
                        mImodel.onLoadMoreEmpty("comments");
                    }

                    @Override
                    public void onRefreshDataEmpty() {
                        // An empty first page ends up as null in mCommentsListData, not as an
                        // empty list.
                        mImodel.onLoadEmpty("comments");
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        // Any request error goes to loadMoreFail, which in the ViewModel posts
                        // false to the load-more event.
                        mImodel.loadMoreFail("comments", errorInfo.getErrorMsg());
                    }
                });
    }

}
