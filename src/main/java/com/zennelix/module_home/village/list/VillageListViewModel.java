/*
 * Holds the list screen's filter state and LiveData, and acts as its own model callback because
 * createIModel returns this. Activity calls go to VillageListModel. Results return through the
 * IVillageListModel overrides and are posted to LiveData; the end of paging and load-more failure
 * go to the base ul events.
 */
package com.zennelix.module_home.village.list;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.home.VillageEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.List;

public class VillageListViewModel extends PageViewModel<VillageListModel, IVillageListModel> implements IVillageListModel {


    /**
     * Two separate LiveData let the activity tell a replacement page from appended rows.
     */
    public MutableLiveData<List<VillageEntity>> mVillageListData = new MutableLiveData<>();
    public MutableLiveData<List<VillageEntity>> mVillageListMoreData = new MutableLiveData<>();
    public MutableLiveData<String> mName = new MutableLiveData<>();


    //筛选
    public MutableLiveData<List<LabelUnify>> mLabelUnifyListData = new MutableLiveData<>();

    // 设置城市标签
    public MutableLiveData<List<SixTeenEntity>>  mRegionListData = new MutableLiveData<>();

  //标签ID

    public String mTagId;
    // 城市当前id
    public  String mCityId;

    //经纬度
    public double lat ,lon;


    public VillageListViewModel(Application application) {
        super(application);
    }

    @Override
    protected VillageListModel createModel() {
        return new VillageListModel();
    }

    @Override
    protected IVillageListModel createIModel() {
        return this;
    }

    public void getLabelData(){
        mModel.getLabelData();
    }
    /**
     * page is the page number. lon, lat and mCityId are read at call time, not captured
     * earlier.
     */
    public void loadData(boolean isRefresh, String tagID, String name,  int page, int pageSize) {
        mModel.getVillageListData(isRefresh,lon,lat, tagID, name, page, pageSize,mCityId);
    }

    public void getRegion(){
        mModel.getRegion();
    }

    @Override
    public void onLoadSuccess(boolean isRefresh, List<VillageEntity> villageEntities) {
        // postValue lets results arrive from any thread; isRefresh picks which LiveData receives
        // the list.
        if (isRefresh) {
            mVillageListData.postValue(villageEntities);
        } else {
            mVillageListMoreData.postValue(villageEntities);
        }
    }

    @Override
    public void onGetLabelSuccess(List<LabelUnify> labels) {
        mLabelUnifyListData.postValue(labels);
    }

    @Override
    public void loadMoreFail(String url, String message) {
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String url) {
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onLoadEmpty(String url) {
        // Posting null makes the activity's refresh observer clear the list and show the no-data
        // state.
        mVillageListData.postValue(null);
    }

    @Override
    public void loadFail(String url, String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onGetRegionSuccess(List<SixTeenEntity> sixTeenEntities) {
        // A null or empty region list is dropped, so the region row and default city are not set
        // and no list load starts on that path.
        if(sixTeenEntities!=null && sixTeenEntities.size() >0){
             mRegionListData.postValue(sixTeenEntities);
        }
    }
}
