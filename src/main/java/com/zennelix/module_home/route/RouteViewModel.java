/*
 * Sits between RouteActivity and RouteModel: it forwards the activity's requests to the model and,
 * as the model's callback target through createIModel, turns each result into a LiveData value the
 * activity observes. Route pages go to a replacing or an appending stream by the refresh flag, and
 * banners are flattened to one item each. Paging and error events go to the base class's ul
 * events, and the stored coordinates are sent with every route request.
 */
package com.zennelix.module_home.route;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.RouteEntity;
import com.jalvotec.lib_common.views.bean.home.RouteScenicSpotEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;
import com.zennelix.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RouteViewModel extends PageViewModel<RouteModel, IRouteModel> implements IRouteModel {

    public MutableLiveData<List<RouteScenicSpotEntity>> mListDataWithOnePage = new MutableLiveData<>();
    public MutableLiveData<List<RouteEntity>> mListData = new MutableLiveData<>();
    /**
     * Load-more pages only; the activity appends these.
     */
    public MutableLiveData<List<RouteEntity>> mListMoreData = new MutableLiveData<>();
    public MutableLiveData<List<LabelUnify>> mLabelUnifyListData = new MutableLiveData<>();
    public MutableLiveData<List<BannerUnify.BannerItem>> mBannerUnifyListData = new MutableLiveData<>();

    /**
     * Both stay 0.0 until RouteActivity stores a location fix, so route requests sent before that
     * carry zeros.
     */
    public double lat; //纬度
    public double lon; //经度


    public RouteViewModel(Application application) {
        super(application);
    }

    @Override
    protected RouteModel createModel() {
        return new RouteModel();
    }

    public void getLabelData() {

        mModel.getLabelData();
    }

    public void getBanner() {
        mModel.getBannerData();
    }

    public void loadData() {
        // Hot scenic spots are fixed to the first page of 10.
        mModel.getHotScenicSpotListData(1, 10);
    }

    public void loadData(boolean isRefresh, int pageNo, int pageSize) {

        // The model takes longitude first, hence lon before lat.
        mModel.getRouteListData(isRefresh, lon, lat, pageNo, pageSize);
    }

    @Override
    public void onLoadSuccess(boolean isRefresh, List<RouteEntity> routes) {


        if (isRefresh) {
            mListData.postValue(routes);
        } else {
            mListMoreData.postValue(routes);
        }
    }

    @Override
    public void onLoadSuccessWithOnePage(List<RouteScenicSpotEntity> scenicSpots) {
        mListDataWithOnePage.postValue(scenicSpots);
    }

    @Override
    public void onGetLabelSuccess(List<LabelUnify> labels) {
        mLabelUnifyListData.postValue(labels);
    }

    @Override
    public void onGetBannerSuccess(List<BannerUnify> banners) {

        List<BannerUnify.BannerItem> bannerItemList = new ArrayList<>();
        for (BannerUnify banner : banners) {

            // Banners without variables or cover pictures are skipped; three banners where one has
            // no pictures give two items.
            if (banner.getVariables() != null && banner.getVariables().getCover_pics() != null && banner.getVariables().getCover_pics().size() > 0) {
                BannerUnify.BannerItem bannerItem = banner.getVariables().getCover_pics().get(0);
                // The first picture takes the banner's document id, which OnBannerClick uses to
                // build the detail url.
                bannerItem.setId(banner.getVariables().getDocument_id());
                bannerItemList.add(bannerItem);
            }
        }
        mBannerUnifyListData.postValue(bannerItemList);
    }

    @Override
    public void loadMoreFail(String url, String msg) {
        // Posts false to the load-more event; no toast is shown.
        ul.onLoadMoreEvent.postValue(false);
    }


    @Override
    public void onLoadMoreEmpty(String url) {
        ul.mIsHasNextPageEvent.postValue(false);

    }

    @Override
    public void onLoadEmpty(String url) {
        // Only an empty route list posts null, which the activity treats as no data.
        if (url.equals("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_destination_route")) {
            mListData.postValue(null);
        }

    }

    @Override
    public void loadFail(String url, String msg) {
        // Any failed request, whatever its url, is shown as a toast of its message.
        ToastUtil.show(msg);
    }

    @Override
    public void onRefreshError(String url) {
        if (url.equals("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_destination_route")) {
            ul.onRefreshErrorEvent.postValue(true);
        }
    }

    @Override
    protected IRouteModel createIModel() {
        // The view model is itself the model's callback target, so model results reach the
        // overrides above.
        return this;
    }
}
