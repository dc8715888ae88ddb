/*
 * Issues the sports-place screen's network requests and reports each outcome to the view model
 * through the mImodel callbacks, never as return values. Two requests fetch the stadium list: a
 * paged one by coordinates, whose observer splits results into refresh, load-more, empty,
 * no-next-page and error cases, and a tag-filtered one that yields a single page. Two more fetch
 * the label tabs and the banner list. Every request hands its subscription to the inherited
 * addDisposable on subscribe.
 */
package com.zennelix.module_home.sportsplace;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.SportPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.observer.BaseObserver;
import com.zennelix.base.schedulers.CommonSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class SportPlaceModel extends BasePageModel<ISportPlaceModel> {
    /**
     * Paged list request keyed on location. page and pageSize are sent as given and also passed to
     * BaseListObserver, which decides which callback below fires; refresh callbacks report true
     * and load-more callbacks false, so the view model can tell a replaced list from appended
     * rows.
     */
    public void getSportPlaceListData(final boolean isRefresh, double lon, double lat, int page, int pageSize) {
        // Fixed filters are inCurrentDestination true and hot 1; longitude and latitude come from
        // the caller.
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium")
                .add("inCurrentDestination", true)
                .add("hot",1)
                .add("longitude",lon)
                .add("latitude",lat)
                .add("page", page)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(SportPlaceEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<SportPlaceEntity>>(page,pageSize) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request in this class registers its subscription this way.
                        addDisposable(d);
                    }

                    @Override
                    public void onRefreshDataSuccess(PageList<SportPlaceEntity> pageList) {
                        mImodel.onLoadSuccess(true, pageList.getList());
                    }

                    @Override
                    public void onRefreshDataEmpty() {
                        // The endpoint path is the url key here; SportPlaceViewModel.onLoadEmpty
                        // compares it with this exact path before clearing the list, so the two
                        // strings must match.
                        mImodel.onLoadEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium");
                    }

                    @Override
                    public void onRefreshDataError() {
                        // Same path key as above; the view model raises its refresh-error event
                        // only on an exact match.
                        mImodel.onRefreshError("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium");
                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<SportPlaceEntity> pageList) {
                        mImodel.onLoadSuccess(false, pageList.getList());
                    }

                    @Override
                    public void onRefreshDataNoNextPage(PageList<SportPlaceEntity> pageList) {
                        // A refresh that is also the last page publishes its rows first, then
                        // signals that no further page exists.
                        mImodel.onLoadSuccess(true, pageList.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium");
                    }

                    @Override
                    public void onMoreDataNoNextPage(PageList<SportPlaceEntity> pageList) {
                        // Same order for a later page: the rows are appended before the
                        // end-of-list signal.
                        mImodel.onLoadSuccess(false, pageList.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium");
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        // Every error reaching onErrorX, whether from a refresh or a later page,
                        // goes to loadMoreFail with the message from ErrorInfo.
                        mImodel.loadMoreFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium", errorInfo.getErrorMsg());
                    }
                });

    }
    /**
     * Tag-filtered request that yields one fixed page and keeps no paging state. Only onNext
     * reaches the view model; errors get BaseObserver's default handling and go to loadFail.
     */
    public void getSportPlaceListData( String label, int page, int pageSize) {
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium")
                .add("tagId", label)
                .add("page", page)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(SportPlaceEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseObserver<PageList<SportPlaceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<SportPlaceEntity> sportPlacePageList) {
                        // The page's whole list is posted as is; no paging callbacks are involved.
                        mImodel.onLoadSuccessWithOnePage(sportPlacePageList.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mImodel.loadFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium", e.getMessage());
                    }


                });
    }

    public void getLabelData(){
        // Label tabs for the stadium form, selected through form_model_code.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
                .add("form_model_code","destination_bag_stadium")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(LabelUnify.class)
                .subscribe(new BaseObserver<PageList<LabelUnify>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<LabelUnify> labelListEntity) {
                        // Builds a local head label and inserts it at index 0, ahead of every
                        // server tag, before handing the list on; add(0, …) needs getList() to
                        // return a mutable list.
                        LabelUnify head = new LabelUnify();
                        head.getVariables().setName("推荐");
                        labelListEntity.getList().add(0,head);
                        mImodel.onGetLabelSuccess(labelListEntity.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports with this tag endpoint as the url; the view model's loadFail
                        // only shows the message as a toast.
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag",e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void getBannerData(){
        // Banners for the stadium form, limited to status 0 and ordered by sort_weight descending
        // on the request.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner")
                .add("form_code","destination_bag_stadium")
                .add("status",0)
                .add("sort_weight","desc")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(BannerUnify.class)
                .subscribe(new BaseObserver<PageList<BannerUnify>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<BannerUnify> bannerUnifyList) {
                        // The raw list is passed on; the view model reduces each banner to its
                        // first cover picture.
                        mImodel.onGetBannerSuccess(bannerUnifyList.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner",e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
