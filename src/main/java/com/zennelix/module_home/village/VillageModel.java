/*
 * Sends the village screen's network requests with RxHttp and reports every result to the
 * IVillageModel callback mImodel. The paged list request carries tag, coordinates and page values,
 * and BaseListObserver picks a refresh, load-more, no-next-page, empty or error path for it. The
 * city overload, labels, banners and regions each make one request and forward the returned list.
 * Each subscription hands its Disposable to addDisposable. Failures pass the request path or API
 * constant as the type string.
 */
package com.zennelix.module_home.village;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.VillageEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.observer.BaseObserver;
import com.zennelix.base.schedulers.CommonSchedulers;
import com.zennelix.module_home.sixteen.CityApi;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class VillageModel extends BasePageModel<IVillageModel> {

    /**
     * 获取列表数据
     */
    public void getVillageListData(boolean isRefresh, String mTagId, double longitude, double latitude, int page, int pageSize) {
        // inCurrentDestination is always sent as true, alongside the caller's tag, coordinates and
        // paging values.
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism")
                .add("inCurrentDestination",true)
                .add("tagId",mTagId)
                .add("longitude",longitude)
                .add("latitude",latitude)
                .add("page", page)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(VillageEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<VillageEntity>>(page, pageSize) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onMoreDataNoNextPage(PageList<VillageEntity> data) {
                        // A last page after the first is still appended before load-more is
                        // switched off.
                        mImodel.onLoadSuccess(false, data.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism");
                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<VillageEntity> data) {
                        mImodel.onLoadSuccess(false, data.getList());
                    }

                    @Override
                    public void onRefreshDataNoNextPage(PageList<VillageEntity> data) {
                        // A first page that is also the last is shown, and load-more is turned off
                        // at once.
                        mImodel.onLoadSuccess(true, data.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism");

                    }

                    @Override
                    public void onRefreshDataSuccess(PageList<VillageEntity> data) {
                        mImodel.onLoadSuccess(true, data.getList());
                    }

                    @Override
                    public void onRefreshDataEmpty() {
                        // An empty first page is reported with no list at all.
                        mImodel.onLoadEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism");
                    }

                    @Override
                    public void onRefreshDataError() {
                        mImodel.onRefreshError("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism");
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        // Errors that the observer routes to onErrorX are reported as a load-more
                        // failure with the server's error message.
                        mImodel.loadMoreFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism", errorInfo.getErrorMsg());
                    }
                });

    }

    /**
     * This overload has no paging parameters. Its result goes to onLoadSuccessWithOnePageByCity,
     * and errors reach super.onError and loadFail.
     */
    public void getVillageListData(String destination) {
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism")
                .add("destination",destination)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(VillageEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseObserver<PageList<VillageEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<VillageEntity> villageEntityPageList) {
                        mImodel.onLoadSuccessWithOnePageByCity(villageEntityPageList.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mImodel.loadFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism", e.getMessage());
                    }
                });
    }

    public void getLabelData() {
        // Labels are filtered by the form model code of the rural tourism form.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
                .add("form_model_code", "destination_bag_rural_tourism")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(LabelUnify.class)
                .subscribe(new BaseObserver<PageList<LabelUnify>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<LabelUnify> labelUnify) {
                        // A name-only label made here, not one from the server, is inserted at
                        // index 0. The screen's first tag is therefore always this local entry, so
                        // getList must return a list that accepts add.
                        LabelUnify recommend = new LabelUnify();
                        recommend.getVariables().setName("推荐");
                        labelUnify.getList().add(0, recommend);
                        mImodel.onGetLabelSuccess(labelUnify.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A label failure reports loadFail with the tag path and sends no list.
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    public void getBannerData() {
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner")
                .add("form_code", "destination_bag_rural_tourism")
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
                    public void onNext(PageList<BannerUnify> bannerData) {
                        mImodel.onGetBannerSuccess(bannerData.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void getRegion() {
        // Fetches only page 1 with a page size of 20, so at most that many regions reach the
        // screen.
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
                    public void onNext(PageList<SixTeenEntity> sixTeenEntities) {
                        mImodel.onGetRegionSuccess(sixTeenEntities.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A region failure reports loadFail with the CityApi constant as the type.
                        mImodel.loadFail(CityApi.SixTeenCtiyApi, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

}
