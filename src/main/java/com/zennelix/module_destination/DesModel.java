/*
 * Builds each GET request with RxHttp, calls setDomainToyjyUrlIfAbsent, and parses the response
 * into either one entity or a page list. Each subscription passes its Disposable to addDisposable
 * as soon as it subscribes. Every callback calls mImodel without a null check, so mImodel must be
 * set before any request completes.
 */
package com.zennelix.module_destination;

import android.text.TextUtils;

import com.jalvotec.lib_network.api.HomeApi;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.bean.response.BaseLabelEntity;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.BaseModel;
import com.zennelix.base.observer.BaseObserver;
import com.zennelix.module_destination.bean.DesEntity;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;
import rxhttp.RxHttpNoBodyParam;

/**
 * Runs the destination requests (cities, labels, one city's page) and reports each result to
 * mImodel; every failure goes to loadFail keyed by its path.
 */
public class DesModel extends BaseModel<IDestinationModel> {
    //城市
    public static final String CITY_API = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_destination";
    //目的地页面
    public static final String DES_INFO_API = "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_destination_page";

    /**
     * 获取城市，name为空时取全部
     */
    public void getCity(String name) {
        // Only the first page of up to 20 cities is requested, and no parameter asks for later
        // pages.
        RxHttpNoBodyParam param = RxHttp.get(CITY_API)
                .add("page", 1)
                .add("pageSize", 20);
        // TextUtils.isEmpty treats null and "" the same way, so both leave out the name parameter.
        if (!TextUtils.isEmpty(name)) {
            param.add("name", name);
        }
        param.setDomainToyjyUrlIfAbsent()
                .asResponsePageList(SixTeenEntity.class)
                .subscribe(new BaseObserver<PageList<SixTeenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable over at subscription, before any result arrives,
                        // covers a request that is still in flight.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<SixTeenEntity> result) {
                        mImodel.onGetCitySuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The path is the key that tells the receiver which request failed;
                        // e.getMessage() can be null.
                        mImodel.loadFail(CITY_API, e.getMessage());
                    }
                });
    }

    /**
     * 获取目的地标签
     */
    public void getDesLabel() {
        // The request filters on form_model_code destination_bag_destination, which is the form
        // that ends CITY_API, plus status 0 and sort_weight desc.
        RxHttp.get(HomeApi.LABEL_LIST_API)
                .add("form_model_code", "destination_bag_destination")
                .add("status", 0)
                .add("sort_weight", "desc")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(BaseLabelEntity.class)
                .subscribe(new BaseObserver<PageList<BaseLabelEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<BaseLabelEntity> result) {
                        mImodel.onGetDesLabSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure key is HomeApi.LABEL_LIST_API, not a constant of this class.
                        mImodel.loadFail(HomeApi.LABEL_LIST_API, e.getMessage());
                    }
                });
    }

    /**
     * 获取城市的目的地页面
     */
    public void getInfo(String cityId) {
        // Unlike getCity, nothing checks the id for emptiness before it is sent as destination.
        RxHttp.get(DES_INFO_API)
                .add("destination", cityId)
                .setDomainToyjyUrlIfAbsent()
                .asResponse(DesEntity.class)
                .subscribe(new BaseObserver<DesEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DesEntity result) {
                        // The result is a single DesEntity, not a page list.
                        mImodel.onGetInfoSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mImodel.loadFail(DES_INFO_API, e.getMessage());
                    }
                });
    }
}
