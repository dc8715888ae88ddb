/*
 * Fetches a paged list of cultural venues, a list of regions and a list of tags over RxHttp, and
 * hands each result to mImodel, the ICulturalListModel that the view model supplies. Each request
 * registers its Disposable through addDisposable in onSubscribe. The venue request uses
 * BaseListObserver, which sorts each outcome into refresh or load-more, with or without a next
 * page, empty, or error, and each outcome maps to one mImodel callback. The region and tag
 * requests use plain Observers and send failures to loadFail, keyed by their own path. Only the
 * venue request composes io2main; the other two deliver on whatever thread RxHttp uses, and their
 * callbacks in the view model use postValue, which accepts any thread.
 */
package com.zennelix.module_home.cultural.list;

import com.jalvotec.lib_common.views.bean.home.CulturalEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.schedulers.CommonSchedulers;
import com.zennelix.module_home.sixteen.CityApi;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class CulturalListModel extends BasePageModel<ICulturalListModel> {

    /**
     * isRefresh is neither sent nor read here. Whether a response counts as a refresh or a
     * load-more is decided inside BaseListObserver, which gets page and pageSize.
     * inCurrentDestination is always sent as true, and a null mTagId or mName is passed to add
     * unchanged.
     */
    public void getCulturalListData(boolean isRefresh, double mLon, double mLat, String mTagId, String mRegionId, String mName,int page,int pageSize) {
        // This path is also passed as the api key to onLoadMoreEmpty, onRefreshError, onLoadEmpty
        // and loadMoreFail. CulturalViewModel.onRefreshError compares it with equals, so every
        // copy must change together.
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_cultural_venues")
                .add("inCurrentDestination",true)
                .add("destination",mRegionId)
                .add("longitude",mLon)
                .add("latitude",mLat)
                .add("tagId",mTagId)
                .add("name",mName)
                .add("page", page)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(CulturalEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<CulturalEntity>>(page, pageSize) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // On the last page the rows are delivered before the no-next-page signal, so
                    // the appended items are posted before mIsHasNextPageEvent turns false.
                    @Override
                    public void onMoreDataNoNextPage(PageList<CulturalEntity> list) {
                        mImodel.onLoadSuccess(false,list.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_cultural_venues");
                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<CulturalEntity> list) {
                        mImodel.onLoadSuccess(false,list.getList());
                    }

                    // A first page that is also the last one posts to the refresh list and then
                    // disables further paging in the same pass.
                    @Override
                    public void onRefreshDataNoNextPage(PageList<CulturalEntity> list) {
                        mImodel.onLoadSuccess(true,list.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_cultural_venues");
                    }

                    @Override
                    public void onRefreshDataSuccess(PageList<CulturalEntity> list) {
                        mImodel.onLoadSuccess(true,list.getList());
                    }

                    // A refresh error carries no message, only the api key, and the view model
                    // reacts to it only when the key matches the venue path.
                    @Override
                    public void onRefreshDataError() {
                        mImodel.onRefreshError("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_cultural_venues");
                    }

                    // An empty refresh reaches the view model as onLoadEmpty, which posts null to
                    // the main list rather than an empty list.
                    @Override
                    public void onRefreshDataEmpty() {
                        mImodel.onLoadEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_cultural_venues");
                    }

                    // Errors reported here go to loadMoreFail with the message, so they drive the
                    // load-more event rather than a toast.
                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        mImodel.loadMoreFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_cultural_venues", errorInfo.getErrorMsg());
                    }
                });
    }

    public void getRegion(){
        // Only the first page of 20 regions is requested, and nothing here asks for more; failures
        // reach loadFail keyed by CityApi.SixTeenCtiyApi.
        RxHttp.get(CityApi.SixTeenCtiyApi)
                .add("page", 1)
                .add("pageSize", 20)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(SixTeenEntity.class)
                .subscribe(new Observer<PageList<SixTeenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<SixTeenEntity> SixTeenEntityPageList) {
                        mImodel.onGetRegionSuccess(SixTeenEntityPageList.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mImodel.loadFail(CityApi.SixTeenCtiyApi,e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getLabelData(){
        // form_model_code has the same venue form name that ends the list path, so the tags
        // returned belong to the cultural-venue form.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
                .add("form_model_code", "destination_bag_cultural_venues")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(LabelUnify.class)
                .subscribe(new Observer<PageList<LabelUnify>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<LabelUnify> list) {
                        // An empty LabelUnify named "全部" is put at index 0, so every server tag is
                        // shifted down by one position; code that maps a position back to a server
                        // tag has to subtract one. This relies on getList() returning a list that
                        // can be changed, because add on a fixed list throws
                        // UnsupportedOperationException.
                        LabelUnify labelUnify = new LabelUnify();
                        labelUnify.getVariables().setName("全部");
                        list.getList().add(0,labelUnify);
                        mImodel.onGetLabelSuccess(list.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag",e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
