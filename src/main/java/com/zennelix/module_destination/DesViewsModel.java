/*
 * Serves as its own IDestinationModel, so DesModel's callbacks arrive here directly, and the load
 * methods only forward to mModel. Results are delivered with postValue, so callbacks may run on
 * any thread. If several values are posted before the main thread runs, observers see only the
 * latest one.
 */
package com.zennelix.module_destination;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.bean.response.BannerEntity;
import com.zennelix.base.bean.response.BaseLabelEntity;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.viewmodel.BaseViewModel;
import com.zennelix.module_destination.bean.DesEntity;

/**
 * View model of the destination tab and the city picker. Results arrive through IDestinationModel
 * and are posted to the LiveData the screens observe; every failure goes to errorLive.
 */
public class DesViewsModel extends BaseViewModel<DesModel, IDestinationModel> implements IDestinationModel {
    public MutableLiveData<String> mName = new MutableLiveData<>();
    public MutableLiveData<DesEntity> dataLive = new MutableLiveData<>();
    public MutableLiveData<PageList<SixTeenEntity>> cityLive = new MutableLiveData<>();
    public MutableLiveData<String> errorLive = new MutableLiveData<>();

    public DesViewsModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected DesModel createModel() {
        return new DesModel();
    }

    @Override
    protected IDestinationModel createIModel() {
        return this;
    }

    /**
     * 目的地页面
     */
    public void loadInfo(String cityId) {
        mModel.getInfo(cityId);
    }

    /**
     * 城市列表，按名称筛选
     */
    public void loadCity(String name) {
        mModel.getCity(name);
    }

    /**
     * 目的地标签
     */
    public void loadDesLabel() {
        mModel.getDesLabel();
    }

    @Override
    public void onGetBannerSuccess(PageList<BannerEntity> result) {
    }

    /**
     * Labels are only logged, and no LiveData carries them.
     */
    @Override
    public void onGetDesLabSuccess(PageList<BaseLabelEntity> result) {
        Log.d("desLabel", String.valueOf(result));
    }

    @Override
    public void onGetInfoSuccess(DesEntity result) {
        dataLive.postValue(result);
    }

    @Override
    public void onGetCitySuccess(PageList<SixTeenEntity> result) {
        cityLive.postValue(result);
    }

    @Override
    public void onGetDataFail() {
        // Posts null, so observers of errorLive must handle a null message; loadFail can also post
        // null when the exception has no message.
        errorLive.postValue(null);
    }

    @Override
    public void loadFail(String url, String errMsg) {
        Log.e("desFail", url + " " + errMsg);
        // The url is logged but not posted, so observers cannot tell which request failed.
        errorLive.postValue(errMsg);
    }
}
