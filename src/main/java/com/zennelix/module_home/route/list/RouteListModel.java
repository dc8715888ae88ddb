/*
 * Fetches one page of destination routes with RxHttp's encrypted GET, sending a fixed
 * inCurrentDestination flag along with the coordinates, tag id, page and page size.
 * BaseListObserver, built with the page and size, decides which branch fires: refresh or
 * load-more, with or without a further page, an empty refresh, or an error. io2main delivers
 * results on the main thread, and each branch reports through the IRouteListModel callbacks. The
 * subscription is handed to the base model's disposable tracking.
 */
package com.zennelix.module_home.route.list;

import com.jalvotec.lib_common.views.bean.home.RouteEntity;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.schedulers.CommonSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class RouteListModel extends BasePageModel<IRouteListModel> {

    /**
     * Longitude and latitude are sent as received, which is 0.0 for both when no location was
     * obtained.
     */
    public void getRouteListData(boolean isRefresh,double longitude, double latitude,String tagId,int mPage,int mPageSize) {
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_destination_route")
                .add("inCurrentDestination", true)
                .add("longitude", longitude)
                .add("latitude", latitude)
                .add("tagId", tagId)
                .add("page", mPage)
                .add("pageSize", mPageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(RouteEntity.class)
                .compose(CommonSchedulers.<PageList<RouteEntity>>io2main())
                .subscribe(new BaseListObserver<PageList<RouteEntity>>(mPage,mPageSize) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with the base model lets it be disposed
                        // together with the model.
                        addDisposable(d);
                    }

                    @Override
                    public void onMoreDataNoNextPage(PageList<RouteEntity> list) {
                        // The final page is delivered first and the no-more-data signal second, so
                        // the last rows are appended before the footer reports the end.
                        mImodel.onLoadSuccess(false, list.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_destination_route");
                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<RouteEntity> list) {
                        mImodel.onLoadSuccess(false, list.getList());
                    }

                    @Override
                    public void onRefreshDataNoNextPage(PageList<RouteEntity> list) {
                        // A refresh that already holds the only page replaces the rows, then marks
                        // that no further page exists.
                        mImodel.onLoadSuccess(true, list.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_destination_route");
                    }

                    @Override
                    public void onRefreshDataSuccess(PageList<RouteEntity> list) {
                        mImodel.onLoadSuccess(true, list.getList());
                    }

                    @Override
                    public void onRefreshDataEmpty() {
                        // An empty first page becomes onLoadEmpty, which posts null to the list
                        // LiveData.
                        mImodel.onLoadEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_destination_route");
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        // Errors from both refresh and load-more are reported through
                        // loadMoreFail, carrying the error message.
                        mImodel.loadMoreFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_destination_route", errorInfo.getErrorMsg());
                    }
                });
    }
}
