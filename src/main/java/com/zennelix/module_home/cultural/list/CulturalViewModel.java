/*
 * Holds the cultural-venue screen's state as LiveData and also acts as the model's callback,
 * because createIModel returns this. loadData, loadRegionData and getLabelData forward to
 * CulturalListModel. Results come back through the ICulturalListModel methods and are posted to
 * LiveData. Refresh pages go to mCulturalListData and load-more pages go to mCulturalListMoreData,
 * while paging state and errors go to the shared ul events.
 */
package com.zennelix.module_home.cultural.list;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.home.CulturalEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.List;

public class CulturalViewModel extends PageViewModel<CulturalListModel, ICulturalListModel> implements ICulturalListModel {

    public MutableLiveData<Boolean> mIsSelectedRegion = new MutableLiveData<>(false);
    public MutableLiveData<List<CulturalEntity>> mCulturalListData = new MutableLiveData<>();
    public MutableLiveData<List<CulturalEntity>> mCulturalListMoreData = new MutableLiveData<>();

    public MutableLiveData<List<SixTeenEntity>> mRegionListData = new MutableLiveData<>();
    public MutableLiveData<List<LabelUnify>> mLabelUnifyListData = new MutableLiveData<>();
    public MutableLiveData<String> mName = new MutableLiveData<>();

    /**
     * loadData reads lon, lat and mTagId on every call, so they must be set before loading. Until
     * then they are 0.0, 0.0 and null, and those values are sent as they are.
     */
    public double lon,lat;

    public String mTagId;

    public CulturalViewModel(Application application) {
        super(application);
    }

    @Override
    protected CulturalListModel createModel() {
        return new CulturalListModel();
    }

    @Override
    protected ICulturalListModel createIModel() {
        return this;
    }

    /**
     * @param name 单个文化馆的名字
     * @param mRegionId 目的地
     */
    public void loadData(boolean isRefresh, String name, String mRegionId,int page,int pageSize) {
        mModel.getCulturalListData(isRefresh,lon,lat,mTagId,mRegionId,name,page,pageSize);
    }

    public void loadRegionData(){
        mModel.getRegion();
    }

    public void getLabelData(){
        mModel.getLabelData();
    }

    @Override
    public void onLoadSuccess(boolean isRefresh,List<CulturalEntity> list) {
        if (isRefresh){
            mCulturalListData.postValue(list);
        }else {
            mCulturalListMoreData.postValue(list);
        }
    }

    @Override
    public void onGetRegionSuccess(List<SixTeenEntity> list) {
        mRegionListData.postValue(list);
    }

    @Override
    public void onGetLabelSuccess(List<LabelUnify> list) {
        mLabelUnifyListData.postValue(list);
    }


    @Override
    public void loadMoreFail(String apiType, String errorMsg) {
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String apiName) {
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onLoadEmpty(String apiName) {
        mCulturalListData.postValue(null);
    }

    @Override
    public void loadFail(String apiType, String errorMsg) {
        ToastUtil.show(errorMsg);
    }

    @Override
    public void onRefreshError(String apiType) {
        if (apiType.equals("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_cultural_venues")){
            ul.onRefreshErrorEvent.postValue(true);
        }
    }
}
