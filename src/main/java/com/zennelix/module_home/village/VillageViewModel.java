/*
 * Exposes village lists, labels, regions and banners to the UI as LiveData. The data comes from a
 * VillageModel, which reports back through this class's own IVillageModel callbacks, because
 * createIModel returns this. The UI calls a getter or loadData, and each success or failure
 * callback posts into the matching LiveData or into the base class's ul events. The city and
 * location fields are read when loadData runs, so they must be set before it is called.
 */
package com.zennelix.module_home.village;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.VillageEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VillageViewModel extends PageViewModel<VillageModel, IVillageModel> implements IVillageModel {
    public MutableLiveData<List<VillageEntity>> mListDataWithOnePage = new MutableLiveData<>();

    /**
     * onLoadSuccess routes a refresh to mListData and any other page to mListMoreData. mListData
     * is also set to null when the rural tourism form path comes back empty.
     */
    public MutableLiveData<List<VillageEntity>> mListData = new MutableLiveData<List<VillageEntity>>();
    public MutableLiveData<List<VillageEntity>> mListMoreData = new MutableLiveData<List<VillageEntity>>();
    public MutableLiveData<List<LabelUnify>> mLabelUnifyListData = new MutableLiveData<>();
    public MutableLiveData<List<SixTeenEntity>> mRegionListData = new MutableLiveData<>();
    public MutableLiveData<List<BannerUnify.BannerItem>> mBannerUnifyListData = new MutableLiveData<>();
    public String mCityId;
    public String mTagId;
    /**
     * lon and lat are read by the paged loadData overload at call time and stay 0.0 until the
     * caller sets them.
     */
    public double lon;
    public double lat;

    public VillageViewModel(Application application) {
        super(application);
    }


    @Override
    protected VillageModel createModel() {
        return new VillageModel();
    }

    public void getLabelData() {
        mModel.getLabelData();
    }

    public void getRegion() {
        mModel.getRegion();
    }

    public void getBanner() {
        mModel.getBannerData();
    }

    public void loadData() {
        mModel.getVillageListData(mCityId);
    }

    /**
     * Unlike the no-argument overload, this filters by tagId and the current lon/lat instead of
     * mCityId. isRefresh is passed through so onLoadSuccess can pick the target LiveData.
     */
    public void loadData(boolean isRefresh, String tagId, int page, int pageSize) {
        mModel.getVillageListData(isRefresh, tagId, lon, lat, page, pageSize);
    }

    @Override
    public void onLoadSuccess(boolean isRefresh, List<VillageEntity> list) {
        if (isRefresh) {
            mListData.postValue(list);
        } else {
            mListMoreData.postValue(list);
        }
    }

    @Override
    public void onLoadSuccessWithOnePageByCity(List<VillageEntity> list) {
        mListDataWithOnePage.postValue(list);
    }

    @Override
    public void onGetLabelSuccess(List<LabelUnify> list) {

        mLabelUnifyListData.postValue(list);
    }

    @Override
    public void onGetRegionSuccess(List<SixTeenEntity> list) {
        // A null or empty region list posts nothing, so observers keep the previous value.
        if (list != null && list.size() > 0) {
            mRegionListData.postValue(list);
        }
    }

    @Override
    public void onGetBannerSuccess(List<BannerUnify> list) {
        // Keeps only the first cover picture of each banner and stamps it with the banner's
        // document id. Banners without variables or pictures are skipped, so three banners where
        // one has no pictures yield two items.
        List<BannerUnify.BannerItem> data = new ArrayList<>();
        for (BannerUnify bannerUnify : list) {
            if (bannerUnify.getVariables() != null && bannerUnify.getVariables().getCover_pics() != null
                    && bannerUnify.getVariables().getCover_pics().size() > 0) {
                BannerUnify.BannerItem bannerItem = bannerUnify.getVariables().getCover_pics().get(0);
                bannerItem.setId(bannerUnify.getVariables().getDocument_id());
                data.add(bannerItem);
            }
        }
        mBannerUnifyListData.postValue(data);
    }

    @Override
    public void loadMoreFail(String tag, String message) {
        // Tag and message are ignored; only the load-more failure flag is posted.
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String path) {
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onLoadEmpty(String path) {
        // Only the rural tourism form path is handled; an empty result on any other path posts
        // nothing.
        switch (path) {
            case "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism":
                mListData.postValue(null);
                break;
        }
    }

    @Override
    public void loadFail(String tag, String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onRefreshError(String path) {
        switch (path) {
            case "wlruntime/destination_information/applications/destination_bag/forms/destination_bag_rural_tourism":
                ul.onRefreshErrorEvent.postValue(true);
                break;
        }
    }

    @Override
    protected IVillageModel createIModel() {
        return this;
    }
}
