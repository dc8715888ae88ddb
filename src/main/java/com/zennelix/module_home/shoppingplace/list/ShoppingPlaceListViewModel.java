/*
 * Holds the list screen's state and acts as its own model callback. createIModel returns this, so
 * ShoppingPlaceListModel calls back into the methods here, which post results into LiveData that
 * the activity observes. It also keeps the filter and location values that loadData forwards with
 * each list request.
 */
package com.zennelix.module_home.shoppingplace.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.home.ShoppingPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.List;

public class ShoppingPlaceListViewModel extends PageViewModel<ShoppingPlaceListModel,IShoppingPlaceListModel> implements IShoppingPlaceListModel {
    /**
     * Refresh results, or null for an empty first page.
     */
    public MutableLiveData<List<ShoppingPlaceEntity>> mShoppingPlaceListData = new MutableLiveData<>();
    /**
     * Appended pages only.
     */
    public MutableLiveData<List<ShoppingPlaceEntity>> mShoppingPlaceListMoreData = new MutableLiveData<>();
    public MutableLiveData<String> mName = new MutableLiveData<>();
    /**
     * Null until a label is clicked; the activity passes it into each list request.
     */
    public String mTagId;
    public MutableLiveData<List<LabelUnify>> mLabelUnifyListData = new MutableLiveData<>();
    /**
     * Both default to 0.0 and are overwritten only by a successful location fix.
     */
    public double lat;
    public double lon;

    public ShoppingPlaceListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected ShoppingPlaceListModel createModel() {
        return new ShoppingPlaceListModel();
    }

    public void getLabelData(){
        mModel.getLabelData();
    }


    public void loadData(boolean isRefresh,String tagId,String name,int page,int pageSize){
        // Coordinates come from this object's fields, not parameters, so they must be set before
        // the refresh they should affect.
        mModel.getShoppingPlaceListData(isRefresh,lon,lat,tagId,name,page,pageSize);
    }


    @Override
    public void onLoadSuccess(boolean isRefresh, List<ShoppingPlaceEntity> data) {
        if (isRefresh){
            // postValue lets these callbacks arrive from any thread and delivers the value on the
            // main thread.
            mShoppingPlaceListData.postValue(data);
        } else {
            mShoppingPlaceListMoreData.postValue(data);
        }
    }

    @Override
    public void onGetLabelSuccess(List<LabelUnify> data) {
        mLabelUnifyListData.postValue(data);
    }

    @Override
    protected IShoppingPlaceListModel createIModel() {
        return this;
    }


    @Override
    public void loadMoreFail(String url, String errorMsg) {
        // A list request error only ends the load-more state with a failure; the message is not
        // shown.
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String url) {
        // Posts false to mIsHasNextPageEvent on ul, so the screen stops offering more pages.
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onLoadEmpty(String url) {
        mShoppingPlaceListData.postValue(null);
    }

    @Override
    public void loadFail(String url, String errorMsg) {
        ToastUtil.show(errorMsg);
    }
}
