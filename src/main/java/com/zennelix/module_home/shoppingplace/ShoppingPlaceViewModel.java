/*
 * Holds the shopping screen's state as LiveData fields that the UI observes. Public calls forward
 * to a ShoppingPlaceModel, and results come back through the IShoppingPlaceModel callbacks this
 * class implements itself. Each success callback posts to one field. Paging status and refresh
 * errors go to the base class's ul events instead.
 */
package com.zennelix.module_home.shoppingplace;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.ShoppingPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物
 */
public class ShoppingPlaceViewModel extends PageViewModel<ShoppingPlaceModel, IShoppingPlaceModel> implements IShoppingPlaceModel {

    public MutableLiveData<List<ShoppingPlaceEntity>> mListDataWithOnePage = new MutableLiveData<>(); // 不分页请求 保存list数据

    public MutableLiveData<List<ShoppingPlaceEntity>> mListData = new MutableLiveData<>(); // 购物列表

    //---------------------------------------更多页面--------------------------------------

    public MutableLiveData<List<ShoppingPlaceEntity>> mListMoreData = new MutableLiveData<>(); // 更多
    public MutableLiveData<List<LabelUnify>> mLabelUnifyListData = new MutableLiveData<>(); // 统一 标签请求
    public MutableLiveData<List<BannerUnify.BannerItem>> mBannerUnifyListData = new MutableLiveData<>(); // 统一 banner请求

    /**
     * This is read only by loadData() with no arguments and is never reset here, so whatever value
     * it holds is sent, including null if it was never set.
     */
    public String mTagId;// 标签

    /**
     * Both default to 0.0 until a caller assigns them; the paged loadData sends the values stored
     * at call time.
     */
    public double lon, lat;

    public ShoppingPlaceViewModel(Application application) {
        super(application);
    }

    @Override
    protected IShoppingPlaceModel createIModel() {
        // Returning this makes the view model the callback object the base class asks for, so the
        // overrides below receive the model's results.
        return this;
    }

    @Override
    protected ShoppingPlaceModel createModel() {
        return new ShoppingPlaceModel();
    }


    /**
     * 获取标签数据
     */
    public void getLabelData() {
        mModel.getLabelData();
    }

    public void getBanner(){
        mModel.getBannerData();
    }

    /**
     * 首页购物获取一页数据
     */
    public void loadData() {
        // Always requests page 1 with three items, filtered by mTagId rather than by location.
        mModel.getShoppingPlaceListData(mTagId, 1, 3);
    }

    /**
     * 分页加载数据
     *
     * @param page     页码 从1开始
     * @param pageSize 每页数量
     */
    public void loadData(boolean isRefresh, int page, int pageSize) {
        // Unlike the overload above, this filters by the stored lon/lat, not mTagId; isRefresh
        // travels with the request and comes back in onLoadSuccess.
        mModel.getShoppingPlaceListData(isRefresh, lon, lat, page, pageSize);
    }


    @Override
    public void onLoadSuccess(boolean isRefresh, List<ShoppingPlaceEntity> shoppingPlaceEntities) {
        // A refresh posts to mListData and a later page to mListMoreData, so observers can tell a
        // new first page from an added one. If two posts happen before dispatch, only the last is
        // delivered.
        if (isRefresh) {
            mListData.postValue(shoppingPlaceEntities);
        } else {
            mListMoreData.postValue(shoppingPlaceEntities);
        }
    }

    @Override
    public void onLoadSuccessWithOnePage(List<ShoppingPlaceEntity> shoppingPlaceEntities) {
        mListDataWithOnePage.postValue(shoppingPlaceEntities);
    }

    @Override
    public void onGetLabelSuccess(List<LabelUnify> label) {
        mLabelUnifyListData.postValue(label);
    }

    @Override
    public void onGetBannerSuccess(List<BannerUnify> object) {
        // Each banner adds at most its first cover picture, which is given the banner's
        // document_id; banners without variables or pictures are dropped. For example, three
        // banners where the second has an empty picture list yield two items.
        List<BannerUnify.BannerItem> beans=new ArrayList<>();
        for(BannerUnify bannerUnify: object){
            if(bannerUnify.getVariables()!=null
                    && bannerUnify.getVariables().getCover_pics()!=null
                    && bannerUnify.getVariables().getCover_pics().size()>0){

                BannerUnify.BannerItem item=bannerUnify.getVariables().getCover_pics().get(0);

                item.setId(bannerUnify.getVariables().getDocument_id());


                beans.add(item);
            }
        }

        mBannerUnifyListData.postValue(beans);
    }


    @Override
    public void loadMoreFail(String url, String msg) {
        // A failed later page is reported only as false on the base load-more event.
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String url) {
        ul.mIsHasNextPageEvent.postValue(false);
    }


    @Override
    public void onLoadEmpty(String url) {
        // Only the shopping-list URL posts null to mListData; empty results from other requests
        // are ignored. url must not be null, because equals is called on it.
        if (url.equals("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping")) {
            mListData.postValue(null);
        }
    }


    @Override
    public void loadFail(String url, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onRefreshError(String url) {
        if (url.equals("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping")) {
            // Only the shopping-list URL raises the refresh-error event; other URLs are ignored
            // here.
            ul.onRefreshErrorEvent.postValue(true);
        }
    }
}
