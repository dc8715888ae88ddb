/*
 * Connects PlayPlaceModel to the screen: it creates the model, registers itself as the model's
 * IPlayPlaceModel callback target, and turns each callback into a value posted on one of its
 * LiveData fields or an event on ul. The request methods forward to the model using lon, lat and
 * mTagId as they are at call time.
 */
package com.zennelix.module_home.playplace;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.PlayPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Name：PlayPlaceViewModel
 */
public class PlayPlaceViewModel extends PageViewModel<PlayPlaceModel, IPlayPlaceModel> implements IPlayPlaceModel {

    /**
     * Receives the single-page, tag-filtered result of loadData().
     */
    public MutableLiveData<List<PlayPlaceEntity>> mListDataWithOnePage = new MutableLiveData<>();
    /**
     * mListData receives refreshed first pages, and null when the first page is empty.
     * mListMoreData receives only appended pages, so its observers must add those rows rather than
     * replace the list.
     */
    public MutableLiveData<List<PlayPlaceEntity>> mListData = new MutableLiveData<>();
    public MutableLiveData<List<PlayPlaceEntity>> mListMoreData = new MutableLiveData<>();
    public MutableLiveData<List<LabelUnify>> mLabelUnifyListData = new MutableLiveData<>();
    public MutableLiveData<List<BannerUnify.BannerItem>> mBannerUnifyListData = new MutableLiveData<>();
    /**
     * Read by loadData(boolean, int, int) when it is called, so they must be set first. Both
     * default to 0.0.
     */
    public double lon, lat;
    /**
     * 标签id
     */
    public String mTagId;

    public PlayPlaceViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected PlayPlaceModel createModel() {
        return new PlayPlaceModel();
    }


    public void getLabelData() {
        mModel.getLabelData();
    }

    public void getBanner() {
        mModel.getBannerData();
    }

    public void loadData() {
        // Always asks for page 1 with 3 items for the current mTagId.
        mModel.getPlayPlaceListData(mTagId, 1, 3);
    }

    /**
     * 按当前经纬度分页加载
     */
    public void loadData(boolean isRefresh, int page, int pageSize) {
        mModel.getPlayPlaceListData(isRefresh, lon, lat, page, pageSize);
    }

    @Override
    protected IPlayPlaceModel createIModel() {
        // Returning this makes the view model receive every model callback below.
        return this;
    }

    @Override
    public void onLoadSuccess(boolean isRefresh, List<PlayPlaceEntity> list) {
        if (isRefresh) {
            // Because postValue is used, these callbacks can run on any thread. Several posts made
            // before the main thread runs may collapse into the last value.
            mListData.postValue(list);
        } else {
            mListMoreData.postValue(list);
        }
    }

    @Override
    public void onLoadSuccessWithOnePage(List<PlayPlaceEntity> list) {
        mListDataWithOnePage.postValue(list);
    }

    @Override
    public void onGetLabelSuccess(List<LabelUnify> list) {
        mLabelUnifyListData.postValue(list);
    }

    @Override
    public void onGetBannerSuccess(List<BannerUnify> list) {
        // Keeps only the first cover picture of each banner and sets its id from the banner's
        // document_id. Banners with no variables or no cover pictures are dropped. For example,
        // three banners where one has an empty cover_pics list yield two items.
        List<BannerUnify.BannerItem> itemList = new ArrayList<>();
        for (BannerUnify item : list) {
            if (item.getVariables() != null) {
                if (item.getVariables().getCover_pics() != null && item.getVariables().getCover_pics().size()>0) {
                    BannerUnify.BannerItem bannerItem= (BannerUnify.BannerItem)item.getVariables().getCover_pics().get(0);
                    bannerItem.setId(item.getVariables().getDocument_id());
                    itemList.add(bannerItem);

                }
            }
        }
        mBannerUnifyListData.postValue(itemList);
    }

    @Override
    public void loadMoreFail(String code, String msg) {
        // Any load-more failure posts false to onLoadMoreEvent. code and msg are not read.
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String code) {
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onLoadEmpty(String code) {
        // Only the paged-list path clears the refreshed list, and it posts null rather than an
        // empty list.
        if (code.equals("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun")) {
            mListData.postValue(null);
        }
    }

    @Override
    public void loadFail(String code, String msg) {
        // Shows the message as it comes. code is ignored, so label, banner and single-page
        // failures look the same.
        ToastUtil.show(msg);
    }

    @Override
    public void onRefreshError(String code) {
        if (code.equals("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun")) {
            ul.onRefreshErrorEvent.postValue(true);
        }
    }
}
