/*
 * Sends the three network requests behind the village list screen and turns their outcomes into
 * IVillageListModel callbacks on mImodel. The paged village query goes through BaseListObserver,
 * which sorts each response by refresh versus next page and by whether more pages exist. The tag
 * and region queries use plain observers. Each subscription is passed to addDisposable.
 */
package com.zennelix.module_home.village.list;

import com.jalvotec.lib_common.views.bean.home.VillageEntity;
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

public class VillageListModel extends BasePageModel<IVillageListModel> {
    /**
     * Each call sends inCurrentDestination true plus the given coordinates, tag id, name, page,
     * page size and destination city id. page and pageSize also go to BaseListObserver so it can
     * classify the response.
     */
    public void getVillageListData(boolean isRefresh, double lon, double lat ,String tagId, String keyword, int page, int pageSize ,String cityId) {
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism")
                .add("inCurrentDestination", true)
                .add("longitude", lon)
                .add("latitude", lat)
                .add("tagId", tagId)
                .add("name", keyword)
                .add("page", page)
                .add("pageSize", pageSize)
                .add("destination",cityId)

                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(VillageEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<VillageEntity>>(page, pageSize) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onMoreDataNoNextPage(PageList<VillageEntity> villagePageList) {
                        mImodel.onLoadSuccess( false, villagePageList.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism");
                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<VillageEntity> villagePageList) {
                        mImodel.onLoadSuccess( false, villagePageList.getList());
                    }

                    @Override
                    public void onRefreshDataNoNextPage(PageList<VillageEntity> villagePageList) {
                        mImodel.onLoadSuccess( true, villagePageList.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism");
                    }

                    @Override
                    public void onRefreshDataSuccess(PageList<VillageEntity> villagePageList) {
                        mImodel.onLoadSuccess( true, villagePageList.getList());
                    }

                    @Override
                    public void onRefreshDataEmpty() {
                        mImodel.onLoadEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism");
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        mImodel.loadMoreFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism", errorInfo.getErrorMsg());
                    }
                });
    }

    public void getLabelData(){

        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
                .add("form_model_code", "destination_bag_rural_tourism")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(LabelUnify.class)
                .subscribe(new Observer<PageList<LabelUnify>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(PageList<LabelUnify> labelUnifyPageList) {
                        // A new LabelUnify with only its name set is inserted at index 0, so it is
                        // the first tag shown; tapping it stores that object's id as mTagId.
                        LabelUnify labelUnify = new LabelUnify();
                        labelUnify.getVariables().setName("全部");
                        labelUnifyPageList.getList().add(0,labelUnify);
                        mImodel.onGetLabelSuccess(labelUnifyPageList.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Tag and region failures go to loadFail, which shows the message as a
                        // toast.
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag",e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getRegion(){
        // Only the first page of 20 regions is requested; the first of them becomes the default
        // city filter in the activity.
        RxHttp.get(CityApi.SixTeenCtiyApi)
                .add("page",1)
                .add("pageSize",20)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(SixTeenEntity.class)
                .subscribe(new Observer<PageList<SixTeenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(PageList<SixTeenEntity> regionPageList) {
                        mImodel.onGetRegionSuccess(regionPageList.getList());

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
}
