/*
 * Serves as both the ViewModel and the model's callback target, since createIModel returns this,
 * and turns StrategyModel results into LiveData the activity observes. Paged results are split by
 * the refresh flag into mListData and mListMoreData. The tag-filtered page goes to
 * mListDataWithOnePage, and banners are reduced to one item each. The activity writes lon and lat
 * before the first refresh and mTagId on label clicks, and the two loadData overloads read them.
 * Results are posted with postValue, so they may come from any thread.
 */
package com.zennelix.module_home.strategy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.StrategyEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StrategyViewModel extends PageViewModel<StrategyModel, IStrategyModel> implements IStrategyModel {

    /**
     * Header list from the tag-filtered request.
     */
    public MutableLiveData<List<StrategyEntity>> mListDataWithOnePage = new MutableLiveData<>();
    /**
     * Replaces the main list on refresh; null marks an empty result.
     */
    public MutableLiveData<List<StrategyEntity>> mListData = new MutableLiveData<>();
    /**
     * Pages to append on load-more.
     */
    public MutableLiveData<List<StrategyEntity>> mListMoreData = new MutableLiveData<>();

    public MutableLiveData<List<LabelUnify>> mLabelUnifyListData = new MutableLiveData<>();
    public MutableLiveData<List<BannerUnify.BannerItem>> mBannerUnifyListData = new MutableLiveData<>();

    public String mTagId;//当前选中的标签id

    /**
     * Read by loadData(boolean, int, int); zero until the activity sets them.
     */
    public double lon;
    public double lat;

    public StrategyViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected StrategyModel createModel() {
        return new StrategyModel();
    }

    public void getLabelData() {
        mModel.getLabelData();
    }

    public void getBanner() {
        mModel.getBannerData();
    }

    public void loadData() {
        // Requests page 1 with 3 items for the header list, using the selected tag.
        mModel.getStrategyListData(mTagId, 1, 3);
    }

    public void loadData(boolean isRefresh, int offset, int pageSize) {
        mModel.getStrategyListData(isRefresh, lon, lat, offset, pageSize);
    }

    @Override
    public void onLoadSuccess(boolean isRefresh, List<StrategyEntity> list) {
        if (isRefresh) {
            mListData.postValue(list);
        } else {
            mListMoreData.postValue(list);
        }
    }

    @Override
    public void onLoadEmpty(String url) {
        // Only the guideline list is cleared on an empty result; other urls are ignored.
        if (url.equals("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline")) {
            mListData.postValue(null);
        }
    }

    @Override
    public void onLoadSuccessWithOnePage(List<StrategyEntity> list) {
        mListDataWithOnePage.postValue(list);
    }

    @Override
    public void onGetLabelSuccess(List<LabelUnify> list) {
        mLabelUnifyListData.postValue(list);
    }

    @Override
    public void onGetBannerSuccess(List<BannerUnify> list) {
        List<BannerUnify.BannerItem> temp = new ArrayList<>();
        for (BannerUnify n : list) {
            // Banners without variables or cover pictures are dropped, and only the first picture
            // of each remaining banner is kept; for example, three banners, one without pictures,
            // give two items.
            if (n.getVariables() != null && n.getVariables().getCover_pics() != null && n.getVariables().getCover_pics().size() > 0) {
                BannerUnify.BannerItem item = n.getVariables().getCover_pics().get(0);
                // The document id is copied onto the item so a banner click can open its detail
                // page.
                item.setId(n.getVariables().getDocument_id());
                temp.add(item);
            }
        }
        mBannerUnifyListData.postValue(temp);
    }

    @Override
    public void loadFail(String url, String error) {
        // Shows the error text whichever request failed.
        ToastUtil.show(error);
    }

    @Override
    public void loadMoreFail(String url, String error) {
        ul.onLoadMoreEvent.postValue(false);
    }

    @Override
    public void onLoadMoreEmpty(String url) {
        ul.mIsHasNextPageEvent.postValue(false);
    }

    @Override
    public void onRefreshError(String url) {
        // Refresh errors are reported only for the guideline list.
        if (url.equals("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline")) {
            ul.onRefreshErrorEvent.postValue(true);
        }
    }

    @Override
    protected IStrategyModel createIModel() {
        return this;
    }
}
