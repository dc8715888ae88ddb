/*
 * Shows a scenic-spot screen with a banner, a five-column label grid, a two-column grid of hot
 * spots, filter tabs and a paged list that PageActivity refreshes and extends. processLogic builds
 * the adapters, asks for permissions and takes one location fix. It stores the fix on the view
 * model and starts the banner, label, city and list loads, and createObserver pours each LiveData
 * result into its adapter. Filter picks, the search box and label clicks write into view model
 * fields and then call autoRefresh to reload the list. selectedRegion and mRegionPop, set by
 * showPop, tell onItemClick which filter a pick sets and which pop-up to close.
 */
package com.zennelix.module_home.scenic.ui;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.adapter.BannerAdapter;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zennelix.base.bean.response.BannerEntity;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.cultural.adapter.RegionAdapter;
import com.zennelix.module_home.cultural.pop.RegionPop;
import com.zennelix.module_home.databinding.HomeActivityScenicBinding;
import com.zennelix.module_home.hotel.adapter.FilterAdapter;
import com.zennelix.module_home.hotel.bean.FilterEntity;
import com.zennelix.module_home.hotel.ui.MoreHotelActivity;
import com.zennelix.module_home.scenic.ScenicViewModel;
import com.zennelix.module_home.scenic.adapter.ScenicAdapter;
import com.zennelix.module_home.scenic.adapter.ScenicHotAdapter;
import com.zennelix.module_home.scenic.adapter.ScenicLaberAdapter;
import com.zennelix.module_home.scenic.bean.ScenicEntity;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/***
 * 景点
 * **/
@Route(path = "/scenic/scenic")
public class ScenicActivity extends PageActivity<HomeActivityScenicBinding, ScenicViewModel> implements OnBannerListener, OnItemClickListener, RegionPop.PopDismissListener {

    /**
     * Used once, in processLogic, for a single location fix before the first loads.
     */
    private TencentLocationManager mLocationManager;
    private BannerAdapter mBannerAdapter;

    private ScenicAdapter mScenicAdapter;
    private ScenicHotAdapter mScenicHotAdapter;
    /**
     * Label grid; its items also supply the options of the type tab.
     */
    private ScenicLaberAdapter mMenuAdapter;
    /**
     * Stays null until cityLive delivers, and the area tab checks for that before opening. Each
     * city result replaces it with a fresh adapter.
     */
    private RegionAdapter mRegionAdapter;
    /**
     * The pop-up last opened by showPop; onItemClick closes it after an area pick.
     */
    private RegionPop mRegionPop;
    /**
     * Key of the tab whose pop-up is open: "area", "level", "sort" or "type". onItemClick switches
     * on it to know which filter a FilterAdapter pick sets.
     */
    private String selectedRegion;

    @Override
    protected ScenicViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ScenicViewModel.class);
    }


    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();

    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_scenic;
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // A fresh page replaces the list. noData runs after showContent, so an empty result ends
        // on the empty state.
        mViewModel.scenicList.observe(this, result -> {
            finishRefresh();
            showContent();
            mScenicAdapter.setList(result.getList());
            if (result.getList().size() == 0) {
                noData();
            }

        });
        // Further pages are appended to what the list already holds.
        mViewModel.mscenicListMoreData.observe(this, result -> {
            finishMoreData();
            mScenicAdapter.addData(result.getList());
        });
        // The banner adapter is filled in place, and the indicator is set again after each banner
        // result.
        mViewModel.bannerLive.observe(this, result -> {
            Log.d("bannerResult", result.toString());
            mBannerAdapter.setDatas(result.getList());
            mBannerAdapter.notifyDataSetChanged();
            setIndicator();
        });
        mViewModel.mHotListData.observe(this, result -> mScenicHotAdapter.setList(result.getList()));
        mViewModel.mLabelUnifyListData.observe(this, new Observer<List<LabelUnify>>() {
            @Override
            public void onChanged(List<LabelUnify> result) {
                mMenuAdapter.setList(result);
            }
        });
        // Each city result builds a new adapter; a pop-up already built keeps the adapter it was
        // given.
        mViewModel.cityLive.observe(this, result -> {
            mRegionAdapter = new RegionAdapter();
            mRegionAdapter.setOnItemClickListener(this);
            mRegionAdapter.setList(result.getList());
        });
    }

    /**
     * The banner starts with an empty list that bannerLive fills. The lifecycle observer ties the
     * banner to this activity, and clicks come back to OnBannerClick.
     */
    private void setBanner() {
        mBannerAdapter = new BannerAdapter(this, new ArrayList<>());
        mDataBinding.hotelBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(mBannerAdapter)
                .setOnBannerListener(this);
    }

    /**
     * Normal dots are 10dp wide and the selected one 22dp, with 5dp between them, all converted to
     * pixels by dp2px.
     */
    private void setIndicator() {
        mDataBinding.hotelBanner.setIndicator(mDataBinding.indicator, false)
                .setIndicatorSelectedColor(getResources().getColor(R.color.color_90c521))
                .setIndicatorNormalColor(getResources().getColor(R.color.color_ff90))
                .setIndicatorNormalWidth((int) BannerUtils.dp2px(10))
                .setIndicatorSpace((int) BannerUtils.dp2px(5))
                .setIndicatorSelectedWidth((int) BannerUtils.dp2px(22))
                .setOnBannerListener(this);
    }


    @Override
    protected void processLogic() {
        // The menu and hot adapters are built before the permission request, because the loads it
        // starts end in observers that fill them.
        mMenuAdapter = new ScenicLaberAdapter(new ArrayList<>());
        mDataBinding.recMenuView.setLayoutManager(new GridLayoutManager(this, 5));
        mDataBinding.recMenuView.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemClickListener(this);

        mScenicHotAdapter = new ScenicHotAdapter(R.layout.home_item_scenic_hot, new ArrayList<>());
        mDataBinding.resHotView.setLayoutManager(new GridLayoutManager(this, 2));
        mDataBinding.resHotView.setAdapter(mScenicHotAdapter);
        mScenicHotAdapter.setOnItemClickListener(this);

        setBanner();
        setLoadSir(mDataBinding.parentLayout);
        mLocationManager = TencentLocationManager.getInstance(this);
        // The three permissions are asked for together, so onNext reports one combined result.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new io.reactivex.rxjava3.core.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // One fresh fix is requested, with its answer delivered on the main looper
                        // so the listener may touch the view model and the views.
                        mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
                            @Override
                            public void onLocationChanged(TencentLocation location, int error, String reason) {
                                Log.e("TAG", "onLocationChanged: " + location.getName());
                                // On a failed fix, lat and lon keep whatever they held, and the
                                // loads below still run.
                                if (error == TencentLocation.ERROR_OK) {
                                    mViewModel.lat = location.getLatitude();
                                    mViewModel.lon = location.getLongitude();
                                }
                                // Banner, labels, cities and the first list page (page 1, 10
                                // items) are requested, then autoRefresh shows the refresh header
                                // and reloads the list.
                                mViewModel.getBanner();
                                mViewModel.getLabelData();
                                mViewModel.getCity();
                                mViewModel.refreshData(1, 10);
                                refreshLayout.autoRefresh();
                            }

                            @Override
                            public void onStatusUpdate(String name, int status, String desc) {
                                Log.e("TAG", "onStatusUpdate: " + name + ", s1 : " + desc);
                            }
                        }, Looper.getMainLooper());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mDataBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty query only shows the hint toast. Otherwise the query is posted as
                // searchName and the list reloads with it.
                String query = mDataBinding.editName.getText().toString();
                if (query.isEmpty()) {
                    ToastUtil.show(getString(R.string.search_hint_search));
                    return;
                }
                mViewModel.searchName.postValue(query);
                refreshLayout.autoRefresh();
            }
        });
        // The search key of the keyboard searches as the icon does.
        mDataBinding.editName.setOnEditorActionListener((v, actionId, event) -> mDataBinding.ivSearch.performClick());
        mDataBinding.tvArea.setOnClickListener(v -> {
            // The area tab has nothing to offer until the cities have come.
            if (mRegionAdapter == null) {
                ToastUtil.show("暂无地区可供选择");
            } else {
                showPop("area", new RegionPop(this, mRegionAdapter));
            }
        });
        // Level options come from the hotel list's getData2(2), sort options from getData2(1).
        mDataBinding.tvLevel.setOnClickListener(v -> showPop("level", MoreHotelActivity.getData2(2)));
        mDataBinding.tvSort.setOnClickListener(v -> showPop("sort", MoreHotelActivity.getData2(1)));
        mDataBinding.tvType.setOnClickListener(v -> {
            // Type options mirror the label grid: each label's name is shown and its id rides as
            // the entry's remark, which onItemClick reads back. With no labels loaded, the pop-up
            // is empty.
            List<FilterEntity> labels = new ArrayList<>();
            for (LabelUnify label : mMenuAdapter.getData()) {
                labels.add(new FilterEntity(1, label.getVariables().getName(), label.getId()));
            }
            showPop("type", labels);
        });
    }

    /** The level, sort and type tabs pick from a FilterAdapter, in the hotel list's pop-up. */
    private void showPop(String region, List<FilterEntity> data) {
        FilterAdapter filterAdapter = new FilterAdapter(data);
        filterAdapter.setOnItemClickListener(this);
        showPop(region, new RegionPop(this, filterAdapter));
    }

    /**
     * Records the current tab and pop-up before showing it under the filter bar. The dismiss
     * listener lets dismiss uncheck the tabs and act on reset or confirm.
     */
    private void showPop(String region, RegionPop pop) {
        selectedRegion = region;
        mRegionPop = pop;
        mRegionPop.setPopDismissListener(this);
        mRegionPop.showPopupWindow(mDataBinding.filterLayout);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Builds the main list as a vertical list of ScenicAdapter items and hands the adapter to
        // PageActivity.
        mScenicAdapter = new ScenicAdapter(R.layout.home_item_hotel_grid, new ArrayList<>());
        mDataBinding.resView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.resView.setAdapter(mScenicAdapter);
        // Item clicks go to this activity's onItemClick, which tells the lists apart by adapter
        // type.
        mScenicAdapter.setOnItemClickListener(this);
        return mScenicAdapter;

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The first argument is false here and true in onRefresh. The page numbers come from
        // PageActivity's mPage and mPageSize.
        mViewModel.getListData(false, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mViewModel.getListData(true, mPage, mPageSize);
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Only BannerEntity items open a detail page; other banner data is ignored.
        if (data instanceof BannerEntity) {
            openDetail(((BannerEntity) data).getVariables().getDocument_id());
        }
    }

    private void openDetail(String id) {
        // The detail view is the bundled H5 page, opened through the "/Web/web" route; id 42 gives
        // ...detailPage?id=42&fromModel=destination_bag_scenic_area.
        ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + id + "&fromModel=destination_bag_scenic_area").navigation();
    }

    /**
     * One handler serves every list and pop-up on this screen, told apart by adapter class.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A label click sets the tag filter and reloads at once, without changing the type tab's
        // text.
        if (adapter instanceof ScenicLaberAdapter) {
            mViewModel.mTagId = ((ScenicLaberAdapter) adapter).getItem(position).getId();
            refreshLayout.autoRefresh();
        } else if (adapter instanceof ScenicAdapter || adapter instanceof ScenicHotAdapter) {
            // Items of both the main list and the hot grid are read as ScenicEntity to open their
            // detail.
            openDetail(((ScenicEntity) adapter.getItem(position)).getId());
        } else if (adapter instanceof RegionAdapter) {
            // An area pick applies at once: the destination id is posted, the name shows on the
            // tab, the list reloads and the pop-up closes. The other tabs wait for confirm.
            adapter.notifyDataSetChanged();
            mViewModel.destination.postValue(((RegionAdapter) adapter).getItem(position).getId());
            mDataBinding.tvArea.setText(((RegionAdapter) adapter).getItem(position).getVariables().getName());
            refreshLayout.autoRefresh();
            mRegionPop.dismiss();
        } else if (adapter instanceof FilterAdapter) {
            // A pick shows on its tab; the pop-up's confirm reloads the list, its reset clears them all.
            adapter.notifyDataSetChanged();
            FilterEntity item = ((FilterAdapter) adapter).getItem(position);
            switch (selectedRegion) {
                case "sort":
                    // Sort codes follow the hotel list's order, 1 to 4.
                    mViewModel.sortValue = position + 1;
                    mDataBinding.tvSort.setText(item.getValue());
                    break;
                case "level":
                    // Level is posted as the option's text itself.
                    mViewModel.hotelLevel.postValue(item.getValue());
                    mDataBinding.tvLevel.setText(item.getValue());
                    break;
                case "type":
                    // remark holds the label id that was stored when the type options were built.
                    mViewModel.mTagId = (String) item.getRemark();
                    mDataBinding.tvType.setText(item.getValue());
                    break;
            }
        }
    }

    @Override
    public void dismiss(int flag) {
        // Every close unchecks all four tabs; a flag other than 1 or 2 does nothing more.
        mDataBinding.tvArea.setChecked(false);
        mDataBinding.tvLevel.setChecked(false);
        mDataBinding.tvType.setChecked(false);
        mDataBinding.tvSort.setChecked(false);
        // Reset (1) clears the tabs' filters and names, then reloads as confirm (2) does. The search
        // stays, as its box still shows it.
        switch (flag) {
            case 1:
                mViewModel.sortValue = -1;
                mViewModel.mTagId = "";
                mViewModel.hotelLevel.postValue("");
                mViewModel.destination.postValue("");
                mDataBinding.tvArea.setText(R.string.scenic_area);
                mDataBinding.tvLevel.setText(R.string.scenic_level);
                mDataBinding.tvType.setText(R.string.scenic_type);
                mDataBinding.tvSort.setText(R.string.scenic_sort);
            case 2:
                refreshLayout.autoRefresh();
                break;
        }
    }
}
