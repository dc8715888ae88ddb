/*
 * Issues the four HTTP requests behind the strategy screen and reports results through the
 * IStrategyModel callbacks held in mImodel. The requests fetch a paged list near a longitude and
 * latitude, a one-page list filtered by tag, the labels and the banners. The two list requests use
 * the same endpoint through getEncrypt and switch to the main thread; the label and banner
 * requests use plain get without that scheduler. Each request passes its subscription to
 * addDisposable. Endpoint paths double as keys in the failure and empty callbacks, so the
 * ViewModel can tell which request they came from.
 */
package com.zennelix.module_home.strategy;

import androidx.annotation.NonNull;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.StrategyEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.observer.BaseObserver;
import com.zennelix.base.schedulers.CommonSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class StrategyModel extends BasePageModel<IStrategyModel> {

    /**
     * @param isRefresh 是否刷新
     */
    public void getStrategyListData(boolean isRefresh, double lon, double lat, int offset, int pageSize) {
        // hot is fixed at 1 and the coordinates come from the ViewModel; BaseListObserver receives
        // the same offset and pageSize and picks which of the callbacks below runs.
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline").setDomainToyjyUrlIfAbsent()
                .add("hot", 1)//附近攻略的
                .add("longitude", lon)
                .add("latitude", lat)
                .add("page", offset)
                .add("pageSize", pageSize)
                .asResponsePageList(StrategyEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<StrategyEntity>>(offset, pageSize) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onMoreDataNoNextPage(PageList<StrategyEntity> strategyEntityPageList) {
                        // The last page is still delivered before the no-next-page signal, so its
                        // items are not lost.
                        mImodel.onLoadSuccess(false, strategyEntityPageList.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline");
                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<StrategyEntity> strategyEntityPageList) {
                        mImodel.onLoadSuccess(false, strategyEntityPageList.getList());
                    }

                    @Override
                    public void onRefreshDataNoNextPage(PageList<StrategyEntity> strategyEntityPageList) {
                        mImodel.onLoadSuccess(true, strategyEntityPageList.getList());
                        // A first page that is also the last shows its items and then disables
                        // further loading.
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline");

                    }

                    @Override
                    public void onRefreshDataSuccess(PageList<StrategyEntity> strategyEntityPageList) {
                        mImodel.onLoadSuccess(true, strategyEntityPageList.getList());
                    }

                    @Override
                    public void onRefreshDataEmpty() {
                        // An empty refresh reaches the ViewModel as onLoadEmpty, which posts null
                        // to the list.
                        mImodel.onLoadEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline");
                    }

                    @Override
                    public void onRefreshDataError() {
                        mImodel.onRefreshError("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline");
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        // Reported as a load-more failure; StrategyViewModel does not use the
                        // message.
                        mImodel.loadMoreFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline", errorInfo.getErrorMsg());
                    }
                });
    }

    public void getStrategyListData(String tagId, int offset, int pageSize) {
        // Same endpoint, without location or hot, filtered by tagId; the ViewModel calls it with
        // page 1 and size 3, and the whole page goes to onLoadSuccessWithOnePage.
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline").setDomainToyjyUrlIfAbsent()
                .add("tagId", tagId)
                .add("page", offset)
                .add("pageSize", pageSize)
                .asResponsePageList(StrategyEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseObserver<PageList<StrategyEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull PageList<StrategyEntity> list) {
                        mImodel.onLoadSuccessWithOnePage(list.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors go to BaseObserver's own handling and to mImodel.
                        super.onError(e);
                        // The message reaches the user as a toast through loadFail.
                        mImodel.loadFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline", e.getMessage());
                    }
                });
    }

    /**
     * 获取攻略标签
     */
    public void getLabelData() {
        // Tags are requested for the destination_bag_guideline form model; there is no io2main
        // here, but the ViewModel posts results with postValue, which hands them to the main
        // thread.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
                .add("form_model_code", "destination_bag_guideline")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(LabelUnify.class)
                .subscribe(new BaseObserver<PageList<LabelUnify>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull PageList<LabelUnify> list) {
                        mImodel.onGetLabelSuccess(list.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure only shows a toast; no labels arrive, so the label observer's
                        // filtered-list load does not start.
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getBannerData() {
        // Banners for the same form, with status 0 and sort_weight desc as query values; the
        // ViewModel reduces each element to at most one item.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner")
                .add("form_code", "destination_bag_guideline")
                .add("status", 0)
                .add("sort_weight", "desc")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(BannerUnify.class)
                .subscribe(new BaseObserver<PageList<BannerUnify>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull PageList<BannerUnify> list) {
                        mImodel.onGetBannerSuccess(list.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
