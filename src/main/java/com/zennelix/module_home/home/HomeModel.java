/*
 * Fetches the first page of city entries (page 1, 20 items) through RxHttp and passes the outcome
 * to the listener mImodel, which BaseModel holds. The subscription's Disposable goes to
 * addDisposable as soon as it is created. A success hands the PageList on unchanged, and a failure
 * reports the API path with the error message.
 */
package com.zennelix.module_home.home;

import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.BaseModel;
import com.zennelix.base.observer.BaseObserver;
import com.zennelix.module_home.sixteen.CityApi;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class HomeModel extends BaseModel<IHomeModel> {
    public HomeModel() {
    }

    public void getCity() {
        RxHttp.get(CityApi.SixTeenCtiyApi)
                .add("page", 1)
                .add("pageSize", 20)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(SixTeenEntity.class)
                .subscribe(new BaseObserver<PageList<SixTeenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<SixTeenEntity> listPageList) {
                        mImodel.onGetDataSuccess(listPageList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The API path is the key that tells the listener which request failed.
                        mImodel.loadFail(CityApi.SixTeenCtiyApi, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
