/*
 * Shows a village list screen whose header holds a banner, tag labels, a region row and a city
 * list, all filled from view model LiveData. processLogic requests banners, labels and regions,
 * then asks for the location permission. A location fix or a refusal ends in autoRefresh, whose
 * onRefresh loads the first page. Choosing a tag stores mTagId and refreshes the main list.
 * Choosing a region, including the first region picked when regions arrive, stores mCityId and
 * calls the view model's argument-free loadData. Taps on city items, village items and banners
 * open a local H5 detail page through ARouter with the item id.
 */
package com.zennelix.module_home.village;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.VillageEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityVillageBinding;
import com.zennelix.module_home.databinding.HomeActivityVillageHeaderBinding;
import com.zennelix.module_home.village.adapter.VillageAdapter;
import com.zennelix.module_home.village.adapter.VillageBannerAdapter;
import com.zennelix.module_home.village.adapter.VillageCityAdapter;
import com.zennelix.module_home.village.adapter.VillageLaberSelectedAdapter;
import com.zennelix.module_home.village.adapter.VillageLaberSelectedCityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path. The activity is the click listener for the main adapter
 * directly and, through lambdas, for every header adapter, and it also handles banner clicks.
 */
@Route(path = "/village/strategy")
public class VillageActivity extends PageActivity<HomeActivityVillageBinding, VillageViewModel> implements OnItemClickListener, OnBannerListener {

    /**
     * Set in getHeaderView during initDataAndView. The label and region observers skip attaching
     * their adapters while it is still null.
     */
    private HomeActivityVillageHeaderBinding headerView;
    private VillageAdapter villageAdapter;
    private VillageBannerAdapter bannerAdapter;
    private VillageLaberSelectedAdapter villageLaberSelectedAdapter;
    private VillageCityAdapter cityAdapter;
    private VillageLaberSelectedCityAdapter mRegionAdapter;
    /**
     * Assigned only after the location permission is granted; it is used for a single fresh fix.
     */
    private TencentLocationManager mLocationManager;

    @Override
    protected VillageViewModel createViewModel() {
        return ViewModelProviders.of(this).get(VillageViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_village;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        // bindAdapter uses villageAdapter, which is only assigned in getBaseQuickAdapter, and
        // creates the headerView that later observers write into.
        bindAdapter();
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // finishRefresh runs even when the value is null. That stops the refresh spinner after an
        // empty result, which clears the current items.
        mViewModel.mListData.observe(this, new Observer<List<VillageEntity>>() {
            @Override
            public void onChanged(List<VillageEntity> villageEntities) {
                finishRefresh();
                villageAdapter.setList(villageEntities);
                if (villageEntities == null || villageEntities.size() == 0){
                    noDataWithNoEmptyView();
                }
            }
        });
        mViewModel.mListMoreData.observe(this, new Observer<List<VillageEntity>>() {
            @Override
            public void onChanged(List<VillageEntity> villageEntities) {
                finishMoreData();
                // Appends the next page after the items already shown; the load-more indicator is
                // finished first.
                villageAdapter.addData(villageEntities);
            }
        });
        mViewModel.mLabelUnifyListData.observe(this, new Observer<List<LabelUnify>>() {
            @Override
            public void onChanged(List<LabelUnify> labelUnifyList) {
                // A new label adapter replaces the previous one each time labels arrive. Its
                // clicks go to onItemClick, which stores the tapped label's id as the tag.
                villageLaberSelectedAdapter = new VillageLaberSelectedAdapter(labelUnifyList);
                villageLaberSelectedAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,view,position));
                if (headerView != null) {
                    headerView.rvLabel.setAdapter(villageLaberSelectedAdapter);
                }
            }
        });

        mViewModel.mListDataWithOnePage.observe(this, new Observer<List<VillageEntity>>() {
            @Override
            public void onChanged(List<VillageEntity> villageEntities) {
                // The city adapter is created on the first city list and then reused, so later
                // lists only replace its data.
                if(cityAdapter == null){
                     cityAdapter = new VillageCityAdapter();
                    cityAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,view,position));
                    headerView.rvAd.setAdapter(cityAdapter);
                }
                cityAdapter.setList(villageEntities);
            }
        });

        mViewModel.mBannerUnifyListData.observe(this, new Observer<List<BannerUnify.BannerItem>>() {
            @Override
            public void onChanged(List<BannerUnify.BannerItem> list) {
                // The banner is configured around an empty adapter. The received items are set
                // afterwards, and notifyDataSetChanged redraws the pages.
                bannerAdapter = new VillageBannerAdapter(new ArrayList<>());
                headerView.banner.addBannerLifecycleObserver(VillageActivity.this)//添加生命周期观察者
                        .setAdapter(bannerAdapter)
                        .setIndicator(new RectangleIndicator(VillageActivity.this))
                        .setIndicatorSelectedColor(getResources().getColor(R.color.color_90c521))
                        .setIndicatorNormalColor(getResources().getColor(R.color.color_80))
                        .setIndicatorNormalWidth((int) BannerUtils.dp2px(10))
                        .setIndicatorSpace((int) BannerUtils.dp2px(5))
                        .setIndicatorSelectedWidth((int) BannerUtils.dp2px(22))
                        .setOnBannerListener(VillageActivity.this);

                bannerAdapter.setDatas(list);
                bannerAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.mRegionListData.observe(this, new Observer<List<SixTeenEntity>>() {
            @Override
            public void onChanged(List<SixTeenEntity> list) {
                mRegionAdapter = new VillageLaberSelectedCityAdapter(list);
                mRegionAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,view,position));
                if (headerView != null) {
                    headerView.rvLabelCity.setAdapter(mRegionAdapter);
                }
                // select the first region by default
                if (list != null && !list.isEmpty()) {
                    // The id is stored before loadData so the request can use it. A null or empty
                    // list selects no region and loads nothing.
                    mViewModel.mCityId = list.get(0).getId();
                    mViewModel.loadData();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // An empty search box consumes the action and shows a hint. With any text,
                // returning false leaves the action to the default editor handling.
                if(mDataBinding.editName.getText().toString().isEmpty()){
                    ToastUtil.show(getString(R.string.search_hint_search));
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void processLogic() {
        // The header requests go out first. The main list waits for the autoRefresh that
        // startLocation triggers.
        mViewModel.getBanner();
        mViewModel.getLabelData();
        mViewModel.getRegion();

        startLocation();

    }

    private void startLocation() {
        setLoadSir(mDataBinding.llLayout);
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        mLocationManager = TencentLocationManager.getInstance(this);
                        // Callbacks are delivered on the main looper, so the listener can touch
                        // views and start the refresh directly.
                        mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
                            @Override
                            public void onLocationChanged(TencentLocation tencentLocation, int errorCode, String reason) {
                                Log.e("TAG", "onLocationChanged: "+tencentLocation.getAddress());
                                showContent();
                                // When the fix succeeds, the coordinates are stored before
                                // autoRefresh so the refresh request carries them.
                                if (errorCode == TencentLocation.ERROR_OK) {
                                    mViewModel.lat = tencentLocation.getLatitude();
                                    mViewModel.lon = tencentLocation.getLongitude();
                                }

                                // The refresh starts whatever the error code is, so a failed fix
                                // still loads the list with whatever lat and lon the view model
                                // already holds.
                                refreshLayout.autoRefresh();
                            }

                            @Override
                            public void onStatusUpdate(String name, int status, String desc) {
                                Log.e("TAG", "onStatusUpdate: "+name+", s1 : "+desc );
                            }
                        }, Looper.getMainLooper());
                    } else {
                        // Without the permission, the list loads without setting any coordinates.
                        showContent();
                        refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // villageAdapter stays null until this runs, and bindAdapter and the list observers rely
        // on it.
        villageAdapter = new VillageAdapter();
        villageAdapter.setOnItemClickListener(this);
        return villageAdapter;
    }

    private void bindAdapter() {
        mDataBinding.recycleCultural.setAdapter(villageAdapter);
        // The header sits above the village items in the same RecyclerView, so it scrolls with the
        // list.
        villageAdapter.addHeaderView(getHeaderView());
    }

    private View getHeaderView() {
        headerView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_activity_village_header, mDataBinding.recycleCultural, false);
        headerView.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button and the city button open the same route and differ only in the flag
                // extra: 2 here, 1 there.
                ARouter.getInstance().build("/village/strategy_list").withInt("flag",2).navigation();
            }
        });
        headerView.tvMoreCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/village/strategy_list").withInt("flag",1).navigation();
            }
        });
        return headerView.getRoot();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // false marks a load-more request. The tag and the page values kept by the base class go
        // with it.
        mViewModel.loadData(false, mViewModel.mTagId, mPage, mPageSize);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // true marks a first-page load, sent with the currently stored tag.
        mViewModel.loadData(true, mViewModel.mTagId, mPage, mPageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Dispatches on the adapter type, because the main list and every header list share this
        // listener. Position 0 of the label list is the label that VillageModel inserts at the
        // front.
        if (adapter instanceof VillageLaberSelectedAdapter) {
            adapter.notifyDataSetChanged();
            VillageLaberSelectedAdapter adapterVillageLaberSelectedAdapter = (VillageLaberSelectedAdapter) adapter;
            mViewModel.mTagId = adapterVillageLaberSelectedAdapter.getItem(position).getId();
            // autoRefresh leads to onRefresh, which reloads the list with the new tag.
            refreshLayout.autoRefresh();
        }else if(adapter instanceof VillageLaberSelectedCityAdapter){
            adapter.notifyDataSetChanged();
            VillageLaberSelectedCityAdapter adapterVillageLaberSelectedAdapter = (VillageLaberSelectedCityAdapter) adapter;
            mViewModel.mCityId = adapterVillageLaberSelectedAdapter.getItem(position).getId();
            // Unlike a tag change, a region change calls loadData directly instead of refreshing
            // the main list.
            mViewModel.loadData();
        } else if(adapter instanceof VillageCityAdapter){
            VillageCityAdapter villageCityAdapter = (VillageCityAdapter) adapter;
            // City and village taps build the same detail URL and differ only in the id. For
            // example, id 42 gives ...detailPage?id=42&fromModel=destination_bag_rural_tourism.
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html" +
                    "#/pages/detailPage/detailPage" +
                    "?id=" + villageCityAdapter.getItem(position).getId() +
                    "&fromModel=destination_bag_rural_tourism")
                    .navigation();
        } else if (adapter instanceof VillageAdapter) {
            VillageAdapter adapterVillageAdapter = (VillageAdapter) adapter;
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html" +
                    "#/pages/detailPage/detailPage" +
                    "?id=" + adapterVillageAdapter.getItem(position).getId() +
                    "&fromModel=destination_bag_rural_tourism")
                    .navigation();

        } else {
            // Fallback for any other adapter: it only shows a toast with the position.
            ToastUtil.show("onclick:" + position);
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Banner data that is not a BannerItem is ignored.
        if (data instanceof BannerUnify.BannerItem) {
            BannerUnify.BannerItem item = (BannerUnify.BannerItem) data;
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html" +
                    "#/pages/detailPage/detailPage" +
                    "?id=" + item.getId() +
                    "&fromModel=destination_bag_rural_tourism")
                    .navigation();
        }
    }
}
