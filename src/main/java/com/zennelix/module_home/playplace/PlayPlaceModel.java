/*
 * Fetches the "play place" listings, the label row and the banner data over RxHttp and reports
 * each result to mImodel through IPlayPlaceModel callbacks. The listings come in two forms: a
 * paged query near a location, whose outcome is split into refresh, load-more, no-next-page, empty
 * and error callbacks, and a single-page query filtered by tag. Each subscription is passed to
 * addDisposable. The endpoint path is also passed as the code argument of the empty and error
 * callbacks, and the view model compares that exact string, so the two must stay identical.
 */
package com.zennelix.module_home.playplace;

import androidx.annotation.NonNull;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.PlayPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.observer.BaseObserver;
import com.zennelix.base.schedulers.CommonSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

/**
 * @Name：PlayPlaceModel
 */
public class PlayPlaceModel extends BasePageModel<IPlayPlaceModel> {
    public PlayPlaceModel() {
    }

    /**
     * Loads one page of hot destinations near lon/lat. The observer is built with page and
     * pageSize, and its callbacks below separate first pages (true) from later pages (false), with
     * or without a following page.
     */
    public void getPlayPlaceListData(boolean isRefresh, double lon, double lat, int page, int pageSize) {

        // The response is parsed into a PageList of PlayPlaceEntity and passed through
        // CommonSchedulers.io2main before it reaches the observer.
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun")
                .add("hot", 1)
                .add("inCurrentDestination", true)
                .add("longitude", lon)
                .add("latitude", lat)
                .add("page", page)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(PlayPlaceEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<PlayPlaceEntity>>(page, pageSize) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to addDisposable so the model keeps hold of
                        // it.
                        addDisposable(d);
                    }

                    @Override
                    public void onMoreDataNoNextPage(PageList<PlayPlaceEntity> pageList) {
                        // A later page with no page after it still has its rows delivered as
                        // appended data. Then onLoadMoreEmpty tells the view that there is nothing
                        // more to load.
                        mImodel.onLoadSuccess(false, pageList.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun");
                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<PlayPlaceEntity> pageList) {
                        // A later page with more to follow is delivered as appended data only.
                        mImodel.onLoadSuccess(false, pageList.getList());
                    }

                    @Override
                    public void onRefreshDataNoNextPage(PageList<PlayPlaceEntity> pageList) {
                        // A first page that is also the last replaces the list, then further
                        // loading is turned off.
                        mImodel.onLoadSuccess(true, pageList.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun");
                    }

                    @Override
                    public void onRefreshDataSuccess(PageList<PlayPlaceEntity> pageList) {
                        mImodel.onLoadSuccess(true, pageList.getList());
                    }

                    @Override
                    public void onRefreshDataEmpty() {
                        // The view model posts null to its refresh list only when the code is this
                        // path.
                        mImodel.onLoadEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun");
                    }

                    @Override
                    public void onRefreshDataError() {
                        // The refresh error event is raised only for this exact path string.
                        mImodel.onRefreshError("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun");
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        // Errors routed to onErrorX go to loadMoreFail with the message from
                        // ErrorInfo.
                        mImodel.loadMoreFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun", errorInfo.getErrorMsg());
                    }
                });
    }

    /**
     * 首页获取玩的数据
     */
    public void getPlayPlaceListData(String tagId, int page, int pageSize) {
        // The tag-filtered variant uses a plain BaseObserver. There is no refresh or load-more
        // split, and the whole page goes to onLoadSuccessWithOnePage.
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun")
                .add("tagId", tagId)
                .add("page", page)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(PlayPlaceEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseObserver<PageList<PlayPlaceEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<PlayPlaceEntity> pageList) {
                        mImodel.onLoadSuccessWithOnePage(pageList.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs, then the view is told.
                        super.onError(e);
                        // The base observer's handling runs first, then the message is shown
                        // through loadFail.
                        mImodel.loadFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun", e.getMessage());
                    }
                });
    }

    /**
     * 获取标签列表数据
     */
    public void getLabelData() {
        // Requests tags for the destination_bag_fun form with status 0, sorted by sort_weight in
        // descending order.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
                .add("form_model_code", "destination_bag_fun")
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
                    public void onNext(@NonNull PageList<LabelUnify> labelUnifyPageList) {
                        // A LabelUnify with only the name "推荐" set is inserted at index 0, so it
                        // becomes the first tab. PlayPlaceLaberSelectedAdapter starts with
                        // position 0 selected, so this entry is highlighted by default. The
                        // server's first tag moves to index 1.
                        LabelUnify unify = new LabelUnify();
                        unify.getVariables().setName("推荐");
                        labelUnifyPageList.getList().add(0, unify);
                        mImodel.onGetLabelSuccess(labelUnifyPageList.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Label failures end up as a toast through loadFail, which ignores the
                        // code.
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getBannerData() {
        // Fetches banner entries for the same form. onGetBannerSuccess reduces each entry to at
        // most one BannerItem.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner")
                .add("form_code", "destination_bag_fun")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(BannerUnify.class)
                .subscribe(new BaseObserver<PageList<BannerUnify>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<BannerUnify> bannerUnifyPageList) {
                        mImodel.onGetBannerSuccess(bannerUnifyPageList.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Banner failures are shown the same way as label failures.
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
