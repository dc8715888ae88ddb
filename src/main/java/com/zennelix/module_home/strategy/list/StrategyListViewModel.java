/*
 * Acts as the view model for a paged strategy list and also as its model's callback target, so the
 * model reports results straight back into it. loadData hands the stored lon and lat to the model
 * together with the caller's tag, city and page values. Success callbacks send a refresh to
 * mStrategyListData and a later page to mStrategyListMoreData. An empty first page posts null, and
 * load-more failure or exhaustion is reported through events on ul.
 */
package com.zennelix.module_home.strategy.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.home.StrategyEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.List;

public class StrategyListViewModel extends PageViewModel<StrategyListModel, IStrategyListModel>
        implements IStrategyListModel {

    public MutableLiveData<List<StrategyEntity>> mStrategyListData = new MutableLiveData<>();
    public MutableLiveData<List<StrategyEntity>> mStrategyListMoreData = new MutableLiveData<>();
    public MutableLiveData<String> mName = new MutableLiveData<>();
    public MutableLiveData<List<LabelUnify>> mLabelUnifyListData = new MutableLiveData<>();
    public String mTagId;
    public double lon;
    public double lat;

    public StrategyListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected StrategyListModel createModel() {
        return new StrategyListModel();
    }

    @Override
    protected IStrategyListModel createIModel() {
        // Returning this makes the view model itself receive every callback the model sends.
        return this;
    }

    public void getLabelData() {
        mModel.getLabelData();
    }

    public void loadData(boolean isLoadMore, String mTagId, String mCityId, int mPage, int mPageSize) {
        // The mTagId parameter, not the field of the same name, is what reaches the model.
        // Coordinates come from the lon and lat fields, which default to 0.0 until assigned.
        mModel.getStrategyListData(isLoadMore, lon, lat, mTagId, mCityId, mPage, mPageSize);
    }

    @Override
    public void onLoadSuccess(boolean isRefresh, List<StrategyEntity> strategyEntities) {
        if (isRefresh) {
            mStrategyListData.postValue(strategyEntities);
        } else {
            mStrategyListMoreData.postValue(strategyEntities);
        }
    }

    @Override
    public void onGetLabelSuccess(List<LabelUnify> labels) {
        mLabelUnifyListData.postValue(labels);
    }

    @Override
    public void loadMoreFail(String type, String error) {
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String type) {
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onLoadEmpty(String type) {
        // Posting null lets observers of the first-page data treat an empty result as "no items".
        mStrategyListData.postValue(null);
    }

    @Override
    public void loadFail(String type, String error) {
        // A failed load only shows the error text as a toast and changes no LiveData.
        ToastUtil.show(error);
    }

}
