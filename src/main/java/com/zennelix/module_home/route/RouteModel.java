/*
 * Sends the four network requests behind the route screen through RxHttp and reports every outcome
 * to mImodel. The route list is paged: BaseListObserver, built with the page number and size,
 * picks which of its callbacks fires, and each maps to a refresh or load-more result, an empty
 * result or a failure. The hot scenic spots, labels and banners are single requests whose lists or
 * error messages are passed straight on. Every request passes its url with its failures so the
 * receiver can tell them apart, and each subscription goes to addDisposable.
 */
package com.zennelix.module_home.route;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.RouteEntity;
import com.jalvotec.lib_common.views.bean.home.RouteScenicSpotEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.observer.BaseObserver;
import com.zennelix.base.schedulers.CommonSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class RouteModel extends BasePageModel<IRouteModel> {

    /**
     * 请求周边数据
     *
     * @param longitude
     * @param latitude
     */
    public void getRouteListData(boolean isRefresh, double longitude, double latitude, int pageNo, int pageSize) {

        // Also the key sent with the empty and error callbacks; RouteViewModel compares against
        // this exact string, so the two must match.
        String url = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_destination_route";
        // Longitude is the first coordinate parameter, so callers must pass it before latitude;
        // inCurrentDestination is sent as true on every call.
        RxHttp.getEncrypt(url)
                .add("inCurrentDestination", true)
                .add("longitude", longitude)
                .add("latitude", latitude)
                .add("page", pageNo)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(RouteEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<RouteEntity>>(pageNo, pageSize) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracks the subscription together with the model's other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onMoreDataNoNextPage(PageList<RouteEntity> routePageList) {

                        // The last page of a load more: its items are still delivered as more
                        // data, then paging is told there is no next page.
                        mImodel.onLoadSuccess(false, routePageList.getList());
                        mImodel.onLoadMoreEmpty(url);
                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<RouteEntity> routePageList) {
                        mImodel.onLoadSuccess(false, routePageList.getList());
                    }

                    @Override
                    public void onRefreshDataNoNextPage(PageList<RouteEntity> data) {

                        // A refreshed page that is also the last: the list is replaced, then load
                        // more is switched off.
                        mImodel.onLoadSuccess(true, data.getList());
                        mImodel.onLoadMoreEmpty(url);
                    }

                    @Override
                    public void onRefreshDataSuccess(PageList<RouteEntity> routePageList) {
                        mImodel.onLoadSuccess(true, routePageList.getList());
                    }

                    @Override
                    public void onRefreshDataEmpty() {
                        // RouteViewModel turns an empty refresh of this url into a null route
                        // list.
                        mImodel.onLoadEmpty(url);
                    }

                    @Override
                    public void onRefreshDataError() {
                        // Only this url raises the refresh error event in RouteViewModel.
                        mImodel.onRefreshError(url);
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        // Any other error is reported as a load-more failure carrying its message.
                        mImodel.loadMoreFail(url, errorInfo.getErrorMsg());
                    }
                });

    }

    /**
     * 请求热门景点
     *
     * @param pageNo
     * @param pageSize
     */
    public void getHotScenicSpotListData(int pageNo, int pageSize) {

        // Not paged for the screen: loadData asks for page 1 of 10 and the whole page goes to
        // onLoadSuccessWithOnePage; this endpoint names its page key pageNo, not page.
        RxHttp.getEncrypt("wlruntime/scenicSpot/findList")
                .add("hot", 1)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(RouteScenicSpotEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseObserver<PageList<RouteScenicSpotEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<RouteScenicSpotEntity> scenicSpotPageList) {
                        mImodel.onLoadSuccessWithOnePage(scenicSpotPageList.getList());

                    }

                    // Errors go to BaseObserver, and the view model is told.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The failing url is passed so the receiver can tell this error apart;
                        // RouteViewModel shows the message as a toast.
                        mImodel.loadFail("wlruntime/scenicSpot/findList", throwable.getMessage());
                    }
                });

    }

    /**
     * 获取标签
     */
    public void getLabelData() {
        // Labels of the destination route form with status 0, sorted by sort_weight descending;
        // the receiver posts results with postValue, which LiveData accepts from any thread.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
                .add("form_model_code", "destination_bag_destination_route")
                .add("status", 0)
                .add("sort_weight", "desc")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(LabelUnify.class)
                .subscribe(new BaseObserver<PageList<LabelUnify>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<LabelUnify> labelEntities) {

                        mImodel.onGetLabelSuccess(labelEntities.getList());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the hot spot request, super.onError is not called here; only the
                        // url and message are reported.
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag", e.getMessage());
                    }
                });
    }

    /**
     * 获取banner
     */
    public void getBannerData() {

        // Banners of the destination route form, keyed by form_code rather than form_model_code;
        // RouteViewModel reduces each one to its first cover picture.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner")
                .add("form_code", "destination_bag_destination_route")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(BannerUnify.class)
                .subscribe(new BaseObserver<PageList<BannerUnify>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<BannerUnify> labelEntities) {

                        mImodel.onGetBannerSuccess(labelEntities.getList());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner", e.getMessage());
                    }
                });
    }

}
