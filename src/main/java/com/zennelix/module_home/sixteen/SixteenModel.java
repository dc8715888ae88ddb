/*
 * Fetches the city destination list over HTTP and reports the result to the ISixteen callback held
 * in mImodel. The query is fixed at page 1 with pageSize 20, so later pages are never requested. A
 * success passes the page list to onGetDataSuccess. An error goes to loadFail with the endpoint
 * path and the error message.
 */
package com.zennelix.module_home.sixteen;

import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.BaseModel;
import com.zennelix.base.observer.BaseObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class SixteenModel extends BaseModel<ISixteen> {
    public void getCity(){
        RxHttp.get(CityApi.SixTeenCtiyApi)
                .add("page",1)
                .add("pageSize",20)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(SixTeenEntity.class)
                .subscribe(new BaseObserver<PageList<SixTeenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handed to addDisposable so the base model tracks the running request.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<SixTeenEntity> mData) {
                        mImodel.onGetDataSuccess(mData);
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
