/*
 * Sits between the activity and PlayPlaceListModel. It forwards load requests together with its
 * own lat and lon. Because createIModel makes it its own IPlayPlaceListModel, model callbacks
 * become LiveData posts that the activity observes.
 */
package com.zennelix.module_home.playplace.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.home.PlayPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.List;

public class PlayPlaceListViewModel extends PageViewModel<PlayPlaceListModel, IPlayPlaceListModel> implements IPlayPlaceListModel {

    /**
     * Refresh and load-more results use separate LiveData, so the observer can replace the list
     * for one and append for the other.
     */
    public MutableLiveData<List<PlayPlaceEntity>> mPlayPlaceListData = new MutableLiveData<>();
    public MutableLiveData<List<PlayPlaceEntity>> mPlayPlaceListMoreData = new MutableLiveData<>();
    public MutableLiveData<List<LabelUnify>> mLabelUnifyListData=  new MutableLiveData<>();
    public MutableLiveData<String> mName= new MutableLiveData<>();
    /**
     * lat and lon stay 0.0 until a successful location fix sets them.
     */
    public double lat;
    public double lon;
    /**
     * Null until a label is clicked. It is sent as the tagId filter.
     */
    public String mTagId;

    public PlayPlaceListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected PlayPlaceListModel createModel() {
        return new PlayPlaceListModel();
    }

    public void getLabelData() {
        mModel.getLabelData();
    }

    /**
     * The last argument is handed to the model as its pageSize.
     */
    public void loadData(boolean isRefresh,String tagId,String name,int pageStart, int pageEnd) {
        mModel.getPlayPlaceListData(isRefresh,lon,lat,tagId,name,pageStart, pageEnd);
    }

    @Override
    public void onLoadSuccess(boolean isRefresh, List<PlayPlaceEntity> data) {
        if(isRefresh){
            mPlayPlaceListData.postValue(data);
        }else{
            mPlayPlaceListMoreData.postValue(data);
        }
    }
    @Override
    public void onGetLabelSuccess(List<LabelUnify> data) {
        mLabelUnifyListData.postValue(data);
    }
    @Override
    public void loadMoreFail(String url, String message) {
        // Signals the failed load to the base UI event and drops the message.
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String url) {
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onLoadEmpty(String url) {
        // Null means an empty refresh. The activity's observer clears the list for it.
        mPlayPlaceListData.postValue(null);
    }

    @Override
    public void loadFail(String url, String message) {
        ToastUtil.show(message);
    }

    @Override
    protected IPlayPlaceListModel createIModel() {
        return this;
    }

}
