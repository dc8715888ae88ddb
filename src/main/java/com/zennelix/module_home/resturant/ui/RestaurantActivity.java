/*
 * Restaurant home screen, routed at /restaurant/restaurant, showing city chips, tag chips, a
 * banner carousel and a paged restaurant list. processLogic builds the adapters and fires the
 * city, banner and tag requests, and the LiveData observers in createObserver put each reply into
 * its adapter. Once tags arrive the refresh layout is auto-refreshed, which calls onRefresh and
 * then loadData with the shared fields tagId and destination. Chip taps rewrite those fields and
 * refresh again. Restaurant and banner taps open a bundled H5 detail page, and a submitted search
 * opens the list screen instead.
 */
package com.zennelix.module_home.resturant.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.adapter.BannerAdapter;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zennelix.base.bean.response.BannerEntity;
import com.zennelix.base.bean.response.BaseLabelEntity;
import com.zennelix.base.bean.response.Variables;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityRestaurantBinding;
import com.zennelix.module_home.resturant.RestaurantViewModel;
import com.zennelix.module_home.resturant.adapter.CitySelectedAdapter;
import com.zennelix.module_home.resturant.adapter.RestaurantAdapter;
import com.zennelix.module_home.resturant.adapter.RestaurantSelectedAdapter;
import com.zennelix.module_home.resturant.bean.RestaurantEntity;

import java.util.ArrayList;

@Route(path = "/restaurant/restaurant")
public class RestaurantActivity extends PageActivity<HomeActivityRestaurantBinding, RestaurantViewModel> implements OnRefreshLoadMoreListener, OnItemClickListener, OnBannerListener {

    private RestaurantSelectedAdapter selectedAdapter;
    private CitySelectedAdapter citySelectedAdapter;
    private BannerAdapter mBannerAdapter;
    private RestaurantAdapter mResAdapter;
    /**
     * Id of the last tapped tag chip; null until the first tap, so the first load is unfiltered by
     * tag.
     */
    private String tagId;
    /**
     * Passed into every loadData call; text typed in the search box goes to the list screen rather
     * than into this field.
     */
    private String searchName;
    /**
     * City id sent to loadData; set from the first city on arrival and replaced by each city tap.
     */
    private String destination;

    @Override
    protected void setImmersionBar() {
        // Sets a white navigation bar and dark status-bar icons, with automatic dark-mode
        // handling.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        // Seeds the coordinates from MMKV under "longitude" and "latitude"; cityLive overwrites
        // them with the first city's values when cities arrive.
        mViewModel.lon = MmkvHelper.getInstance().getMmkv().decodeDouble("longitude");
        mViewModel.lat = MmkvHelper.getInstance().getMmkv().decodeDouble("latitude");
    }

    @Override
    public void onRetryBtnClick() {
        // Retry re-issues the same three requests as processLogic.
        super.onRetryBtnClick();
        mViewModel.getCity();
        mViewModel.getBanner();
        mViewModel.getGetType();
    }

    @Override
    protected RestaurantViewModel createViewModel() {
        return ViewModelProviders.of(this).get(RestaurantViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_restaurant;
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // First-page results replace the whole list; an empty page switches to the no-data state
        // after clearing it.
        mViewModel.mListData.observe(this, listDataUiState -> {
            finishRefresh();
            showContent();
            mResAdapter.setList(listDataUiState.getList());
            if (listDataUiState.getList().size() == 0) {
                noData();
            }
        });
        // Later pages are appended to what is already shown.
        mViewModel.mListMoreData.observe(this, listDataUiState -> {
            finishMoreData();
            mResAdapter.addData(listDataUiState.getList());
        });

        // Tag reply: a non-empty list gets a 全部 entry with an empty id inserted at index 0, while
        // an empty list stays empty. The refresh always runs, which starts the first list load.
        mViewModel.filterLive.observe(this, listDataUiState -> {
            if (listDataUiState.getList().size() > 0) {
                listDataUiState.getList().add(0, new BaseLabelEntity(new Variables("", "全部"), true));
            }
            selectedAdapter.setList(listDataUiState.getList());
            refreshLayout.autoRefresh();
        });

        mViewModel.bannerLive.observe(this, listDataUiState -> {
            Log.d("bannerResult", listDataUiState.toString());
            mBannerAdapter.setDatas(listDataUiState.getList());
            mBannerAdapter.notifyDataSetChanged();
            setIndicator();
        });

        // For example, if tags arrive first, they refresh once and this observer refreshes again
        // with the new destination. If cities arrive first, filterLive has no value yet, so only
        // the later tag reply refreshes, and destination is already set. An empty city list
        // changes nothing.
        mViewModel.cityLive.observe(this, listDataUiState -> {
            Log.d("cityResult", listDataUiState.toString());
            if (listDataUiState.getList().size() > 0) {
                destination = listDataUiState.getList().get(0).getId();
                mViewModel.lon = listDataUiState.getList().get(0).getVariables().getLongitude();
                mViewModel.lat = listDataUiState.getList().get(0).getVariables().getLatitude();

                citySelectedAdapter.setList(listDataUiState.getList());
                if (mViewModel.filterLive.getValue() != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });

        // Any error message from the view model switches the page to its failure state.
        mViewModel.errorLive.observe(this, errorMsgTips -> showFailure(errorMsgTips));
    }

    /**
     * Re-applied after every banner update: 10 dp normal dots, 22 dp selected dot, 5 dp spacing,
     * and the click listener set again.
     */
    private void setIndicator() {
        mDataBinding.resBanner.setIndicator(mDataBinding.indicator, false).setIndicatorSelectedColor(getResources().getColor(R.color.color_90c521)).setIndicatorNormalColor(getResources().getColor(R.color.color_ff90)).setIndicatorNormalWidth((int) BannerUtils.dp2px(10))
                .setIndicatorSpace((int) BannerUtils.dp2px(5)).setIndicatorSelectedWidth((int) BannerUtils.dp2px(22))
                .setOnBannerListener(this);

    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Builds the list adapter, routes its taps to onItemClick and binds it to recycleHot
        // before handing it to the base class.
        mResAdapter = new RestaurantAdapter(R.layout.home_item_restaurant, new ArrayList<RestaurantEntity>());
        mResAdapter.setOnItemClickListener(this);
        mDataBinding.recycleHot.setAdapter(mResAdapter);
        return mResAdapter;
    }

    @Override
    protected void processLogic() {
        setLoadSir(mDataBinding.llLayout);
        // The tag chips and city chips share one item layout but use separate adapters, which lets
        // onItemClick tell them apart by type.
        selectedAdapter = new RestaurantSelectedAdapter(R.layout.home_item_laber_select_res, new ArrayList<>());
        selectedAdapter.setOnItemClickListener(this);
        mDataBinding.rvLabel.setAdapter(selectedAdapter);

        citySelectedAdapter = new CitySelectedAdapter(R.layout.home_item_laber_select_res, new ArrayList<>());
        citySelectedAdapter.setOnItemClickListener(this);
        mDataBinding.rvCityLabel.setAdapter(citySelectedAdapter);

        mBannerAdapter = new BannerAdapter(this, new ArrayList<>());

        // The banner follows this activity's lifecycle, and its clicks reach OnBannerClick.
        mDataBinding.resBanner.addBannerLifecycleObserver(this)
                .setAdapter(mBannerAdapter)
                .setOnBannerListener(this);

        setLoadSir(mDataBinding.llLayout);
        // The three requests are issued together; their replies come back through the observers in
        // any order, which the cityLive check on filterLive accounts for.
        mViewModel.getCity();
        mViewModel.getBanner();
        mViewModel.getGetType();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A local variable, so the field of the same name is left as it is.
                String searchName = mDataBinding.etSearch.getText().toString();
                if (searchName.isEmpty()) {
                    // Empty input shows a hint and returns true to consume the action without
                    // navigating.
                    ToastUtil.show(getString(R.string.search_hint_search));
                    return true;
                } else {
                    // The query travels as the "searchName" extra, which the list screen's
                    // injector copies into its field.
                    ARouter.getInstance().build("/restaurant/restaurantList").withString("searchName", searchName).navigation();
                }
                return false;
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Passes the same arguments as onRefresh, with true in both; the page number comes from
        // mPage as the superclass call leaves it.
        mViewModel.loadData(searchName, true, mPage, mPageSize, tagId, destination);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mViewModel.loadData(searchName, true, mPage, mPageSize, tagId, destination);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A tag tap replaces tagId. A city tap changes both the destination and the coordinates.
        // Every branch except a restaurant tap ends in the refresh below.
        if (adapter instanceof RestaurantSelectedAdapter) {
            tagId = ((RestaurantSelectedAdapter) adapter).getItem(position).getId();
            selectedAdapter.notifyDataSetChanged();
        } else if (adapter instanceof CitySelectedAdapter) {
            destination = ((CitySelectedAdapter) adapter).getItem(position).getId();
            citySelectedAdapter.notifyDataSetChanged();
            mViewModel.lon = ((CitySelectedAdapter) adapter).getItem(position).getVariables().getLongitude();
            mViewModel.lat = ((CitySelectedAdapter) adapter).getItem(position).getVariables().getLatitude();
        } else if (adapter instanceof RestaurantAdapter) {
            // A restaurant tap opens the bundled H5 detail page with the item id and returns
            // early, so the list is not reloaded.
            ARouter.getInstance().build("/Web/web")
                    .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((RestaurantAdapter) adapter).getItem(position).getId() + "&fromModel=destination_bag_restaurant")
                    .navigation();
            return;
        }
        refreshLayout.autoRefresh();
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Only BannerEntity data is handled; its document_id, not the banner's own id, goes into
        // the detail URL.
        if (data instanceof BannerEntity) {
            ARouter.getInstance().build("/Web/web")
                    .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((BannerEntity) data).getVariables().getDocument_id() + "&fromModel=destination_bag_restaurant")
                    .navigation();
        }

    }
}
