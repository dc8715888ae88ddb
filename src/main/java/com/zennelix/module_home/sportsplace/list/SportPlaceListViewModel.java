/*
 * Sits between the activity and SportPlaceListModel, and is also the model's callback target
 * because createIModel returns this. It holds the query state the activity sets and reads (tag id,
 * coordinates and search name) and passes it to the model in loadData. Model callbacks become
 * LiveData posts, with refresh and load-more results kept on separate streams.
 */
package com.zennelix.module_home.sportsplace.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.home.SportPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.List;

public class SportPlaceListViewModel extends PageViewModel<SportPlaceListModel, ISportPlaceListModel> implements ISportPlaceListModel {

    public MutableLiveData<List<SportPlaceEntity>> mSportPlaceListData = new MutableLiveData<>();
    public MutableLiveData<List<SportPlaceEntity>> mSportPlaceListMoreData = new MutableLiveData<>();

    public String mTagId;
    public double lon , lat;

    public MutableLiveData<String> mName = new MutableLiveData<>();

    public MutableLiveData<List<LabelUnify>> mLabelUnifyListData = new MutableLiveData<>();

    public SportPlaceListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected SportPlaceListModel createModel() {
        return new SportPlaceListModel();
    }

    @Override
    protected ISportPlaceListModel createIModel() {
        return this;
    }

    public void getLabelData(){
        mModel.getLabelData();
    }


    public void loadData(boolean isRefresh, String type, String key,int page , int pageSize ) {
        mModel.getSportPlaceListData(isRefresh, lon,lat,type, key,page,pageSize);
    }


    @Override
    public void onLoadSuccess(boolean isRefresh, List<SportPlaceEntity> list) {
        if (isRefresh){
            // postValue is used because model callbacks can arrive off the main thread. Refresh
            // goes to the replacing stream, load-more to the appending one.
            mSportPlaceListData.postValue(list);
        } else {
            mSportPlaceListMoreData.postValue(list);
        }

    }

    @Override
    public void onGetLabelSuccess(List<LabelUnify> list) {
        mLabelUnifyListData.postValue(list);
    }

    @Override
    public void loadMoreFail(String url, String errorMsg) {
        // Posts false on the base class's load-more event and leaves the shown list as it is.
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String url) {
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onLoadEmpty(String url) {
        // Posts null rather than an empty list; the activity's observer treats both the same way
        // and shows the no-data state.
        mSportPlaceListData.postValue(null);
    }

    @Override
    public void loadFail(String url ,String errorMsg) {
        ToastUtil.show(errorMsg);
    }
}
