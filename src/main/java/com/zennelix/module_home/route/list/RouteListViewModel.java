/*
 * Sits between the activity and RouteListModel and acts as the model's callback itself. loadData
 * forwards each request with the stored coordinates. A refresh result is posted to mRouteListData
 * and a further page to mRouteListMoreData, while empty, no-next-page and failure callbacks map to
 * the shared ui events or a toast.
 */
package com.zennelix.module_home.route.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.home.RouteEntity;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.List;

public class RouteListViewModel extends PageViewModel<RouteListModel,IRouteListModel> implements IRouteListModel{

    /**
     * Set by the activity from a successful location result, 0.0 until then, and sent with every
     * load.
     */
    public double lon,lat;
    public MutableLiveData<List<RouteEntity>> mRouteListData = new MutableLiveData<>();
    public MutableLiveData<List<RouteEntity>> mRouteListMoreData = new MutableLiveData<>();
    public MutableLiveData<String> mTagName = new MutableLiveData<>();
    public String mTagId;

    public RouteListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected RouteListModel createModel() {
        return new RouteListModel();
    }


    public void loadData(boolean isRefresh, String tagId, int mPage, int mPageSize) {
        mModel.getRouteListData(isRefresh,lon,lat,tagId,mPage,mPageSize);
    }

    @Override
    public void onLoadSuccess(boolean isRefresh, List<RouteEntity> list) {
        if(isRefresh){
            // postValue accepts calls from any thread; if two posts land before delivery,
            // observers only receive the later list.
            mRouteListData.postValue(list);
        } else {
            mRouteListMoreData.postValue(list);
        }
    }

    @Override
    public void loadMoreFail(String url, String errMsg) {
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String url) {
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onLoadEmpty(String url) {
        // Posts null rather than an empty list, and the activity's observer treats both as no
        // data.
        mRouteListData.postValue(null);
    }

    @Override
    public void loadFail(String url, String errMsg) {
        ToastUtil.show(errMsg);
    }

    @Override
    protected IRouteListModel createIModel() {
        // The view model itself receives every callback from the model.
        return this;
    }
}
