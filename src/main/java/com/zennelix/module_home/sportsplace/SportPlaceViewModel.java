/*
 * Holds the sports-place screen's state as LiveData and is also the model's callback target:
 * createIModel returns this, so every result SportPlaceModel reports lands in the overrides here.
 * The view calls the load methods; refreshed rows, appended rows, one-page tag results, labels and
 * banner items each go to their own LiveData through postValue. Paging signals (no next page,
 * load-more failure, refresh error) are posted on the inherited ul events.
 */
package com.zennelix.module_home.sportsplace;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.SportPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SportPlaceViewModel extends PageViewModel<SportPlaceModel, ISportPlaceModel> implements ISportPlaceModel {
    public MutableLiveData<List<SportPlaceEntity>> mListDataWithOnePage = new MutableLiveData<>();
    public MutableLiveData<List<SportPlaceEntity>> mListData = new MutableLiveData<>();
    public MutableLiveData<List<SportPlaceEntity>> mListMoreData = new MutableLiveData<>();
    public MutableLiveData<List<LabelUnify>> mLabelUnifyListData = new MutableLiveData<>();
    public MutableLiveData<List<BannerUnify.BannerItem>> mBannerUnifyListData = new MutableLiveData<>();
    /**
     * lon and lat are read on every paged load; until set they are 0.0, and that is what gets
     * sent.
     */
    public double lon;
    public double lat;
    /**
     * Tag for the one-page request; null until set.
     */
    public String mTagId;

    public SportPlaceViewModel(Application application) {
        super(application);
    }

    @Override
    protected SportPlaceModel createModel() {
        return new SportPlaceModel();
    }

    public void getLabelData(){
        mModel.getLabelData();
    }

    public void getBanner(){
        mModel.getBannerData();
    }
    public void loadData() {
            // Always asks for page 1 with 3 rows, filtered by mTagId alone.
            mModel.getSportPlaceListData(mTagId,1, 3);
    }
    public void loadData(boolean isRefresh, int page, int pageSize) {
        mModel.getSportPlaceListData(isRefresh,lon,lat, page, pageSize);
    }

    @Override
    public void onLoadSuccess(boolean isRefresh, List<SportPlaceEntity> sportPlaceEntities) {
        // Refresh results replace the list through mListData; load-more results go to
        // mListMoreData to be appended.
        if(isRefresh){
            mListData.postValue(sportPlaceEntities);
        }else {
            mListMoreData.postValue(sportPlaceEntities);
        }
    }

    @Override
    public void onLoadSuccessWithOnePage(List<SportPlaceEntity> sportPlaceEntities) {
        mListDataWithOnePage.postValue(sportPlaceEntities);
    }

    @Override
    public void onGetLabelSuccess(List<LabelUnify> labelUnifyList) {
        mLabelUnifyListData.postValue(labelUnifyList);
    }

    @Override
    public void onGetBannerSuccess(List<BannerUnify> bannerUnifyList) {
        // Keeps the first cover picture of each banner, stamped with the banner's document_id;
        // banners without variables or pictures are dropped. E.g. banner A with two pictures and
        // banner B with none yield one item: A's first picture carrying A's id. The item object is
        // changed in place.
        List<BannerUnify.BannerItem> bannerItemList = new ArrayList<>();
        for(BannerUnify bannerUnify:bannerUnifyList){
            if(bannerUnify.getVariables()!=null && bannerUnify.getVariables().getCover_pics()!=null && bannerUnify.getVariables().getCover_pics().size()>0){
                BannerUnify.BannerItem bannerItem = bannerUnify.getVariables().getCover_pics().get(0);
                bannerItem.setId(bannerUnify.getVariables().getDocument_id());
                bannerItemList.add(bannerItem);
            }
        }
        mBannerUnifyListData.postValue(bannerItemList);
    }


    @Override
    protected ISportPlaceModel createIModel() {
        return this;
    }

    @Override
    public void loadMoreFail(String url, String errorMsg) {
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String url) {
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onLoadEmpty(String url) {
        // Only the stadium list path clears the list, and it posts null rather than an empty list.
        if(url.equals("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium")){
            mListData.postValue(null);
        }
    }

    @Override
    public void loadFail(String url, String errorMsg) {
        // Every url is treated alike: the message is only shown as a toast.
        ToastUtil.show(errorMsg);
    }

    @Override
    public void onRefreshError(String url) {
        if(url.equals("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium")){
            ul.onRefreshErrorEvent.postValue(true);
        }
    }
}
