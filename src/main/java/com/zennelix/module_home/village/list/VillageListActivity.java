/*
 * Shows a paged list of village entries, filtered by either a tag row or a region row depending on
 * the injected flag. On startup it asks for fine location and takes one location fix, storing the
 * coordinates in the ViewModel. It then loads tags (flag 2) or regions; when regions arrive, the
 * first one is chosen and a refresh starts. Refresh and load-more both call
 * VillageListViewModel.loadData with the current tag, name, city and page, and LiveData observers
 * fill or extend the adapter. Tapping a tag or region changes the filter; tapping an entry opens
 * its web page.
 */
package com.zennelix.module_home.village.list;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityVillageListBinding;
import com.zennelix.module_home.village.adapter.VillageLaberSelectedAdapter;
import com.zennelix.module_home.village.adapter.VillageLaberSelectedCityAdapter;
import com.zennelix.module_home.village.adapter.VillageListAdapter;

@Route(path = "/village/strategy_list")
public class VillageListActivity extends PageActivity<HomeActivityVillageListBinding, VillageListViewModel> implements OnItemClickListener {
    private VillageLaberSelectedAdapter villageLaberSelectedAdapter;

    private VillageLaberSelectedCityAdapter mRegionAdapter;

    private VillageListAdapter villageListAdapter;

    private TencentLocationManager mLocationManager;

    // 2 loads tag labels, anything else loads regions
    public int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate; flag is read only inside the location callback in
        // startLocation.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_village_list;
    }

    @Override
    protected VillageListViewModel createViewModel() {
        return ViewModelProviders.of(this).get(VillageListViewModel.class);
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
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);

    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        // villageListAdapter is assigned only in getBaseQuickAdapter, so that method must have run
        // before this point or the RecyclerView gets a null adapter.
        bindAdapter();
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // Refresh results replace the whole list. A null or empty list switches to the no-data
        // state after the refresh indicator stops; onLoadEmpty delivers null here.
        mViewModel.mVillageListData.observe(this, villageEntities -> {
            finishRefresh();
            villageListAdapter.setList(villageEntities);
            if (villageEntities == null || villageEntities.size() == 0) {
                noData();
            }
        });

        // Load-more results are appended to the rows already shown.
        mViewModel.mVillageListMoreData.observe(this, villageEntities -> {
            finishMoreData();
            villageListAdapter.addData(villageEntities);
        });


        mViewModel.mLabelUnifyListData.observe(this, labelUnifyList -> {
            // A new adapter is built each time labels arrive. It shares rvLabel with the region
            // adapter, so whichever list arrives last is the one shown.
            villageLaberSelectedAdapter = new VillageLaberSelectedAdapter(labelUnifyList);
            villageLaberSelectedAdapter.setOnItemClickListener(this::onItemClick);
            mDataBinding.rvLabel.setAdapter(villageLaberSelectedAdapter);
        });

        mViewModel.mRegionListData.observe(this, sixTeenEntities -> {
            mRegionAdapter = new VillageLaberSelectedCityAdapter(sixTeenEntities);
            mRegionAdapter.setOnItemClickListener(this::onItemClick);
            mDataBinding.rvLabel.setAdapter(mRegionAdapter);

            // The first region becomes the default city filter, and only then is a list refresh
            // requested, so on the region path the list waits for this data.
            if(sixTeenEntities.size()>0){
                mViewModel.mCityId = sixTeenEntities.get(0).getId();
                refreshLayout.autoRefresh();
            }
        });


    }

    @Override
    protected void initListener() {
        super.initListener();


    }

    @Override
    protected void processLogic() {
        startLocation();
    }

    private void startLocation() {
        // The load-status view wraps llLayout until location handling ends with showContent.
        setLoadSir(mDataBinding.llLayout);
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        mLocationManager = TencentLocationManager.getInstance(this);
                        mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
                            @Override
                            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                                Log.e("TAG", "onLocationChanged: " + tencentLocation.getAddress());
                                showContent();
                                // On a failed fix, lat and lon keep their previous values (0.0
                                // unless set earlier), and the list still loads.
                                if (i == TencentLocation.ERROR_OK) {
                                    mViewModel.lat = tencentLocation.getLatitude();
                                    mViewModel.lon = tencentLocation.getLongitude();
                                }
                                // flag 2 loads tags and refreshes at once without waiting for
                                // them; any other value loads regions and leaves the refresh to
                                // the region observer.
                                if(flag == 2){
                                    mViewModel.getLabelData();
                                    refreshLayout.autoRefresh();
                                }else {
                                    mViewModel.getRegion();
                                }
                            }

                            @Override
                            public void onStatusUpdate(String s, int i, String s1) {
                                Log.e("TAG", "onStatusUpdate: " + s + ", s1 : " + s1);
                            }
                        }, Looper.getMainLooper());


                    } else {
                        // without location permission, load the list without coordinates
                        showContent();
                        // No tags or regions are loaded here, so mCityId stays null and the tag id
                        // falls back to an empty string.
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
        // The adapter is created here and kept in a field because bindAdapter and the observers
        // use the same instance.
        villageListAdapter = new VillageListAdapter();
        villageListAdapter.setOnItemClickListener(this);
        return villageListAdapter;
    }

    private void bindAdapter() {
        mDataBinding.recycleCultural.setAdapter(villageListAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // Tag and region taps both redraw their row adapter, store the tapped item's id as the
        // matching filter, and refresh. loadData always sends both filters together.
        if (adapter instanceof VillageLaberSelectedAdapter) {
            adapter.notifyDataSetChanged();
            mViewModel.mTagId = ((VillageLaberSelectedAdapter) adapter).getItem(position).getId();
            refreshLayout.autoRefresh();
        } else if (adapter instanceof VillageLaberSelectedCityAdapter) {
            adapter.notifyDataSetChanged();
            mViewModel.mCityId = ((VillageLaberSelectedCityAdapter) adapter).getItem(position).getId();
            refreshLayout.autoRefresh();
        } else if (adapter instanceof VillageListAdapter) {
            // Opens the bundled H5 detail page through the /Web/web route, passing the entry id
            // and a fromModel value in the URL fragment query.
            ARouter.getInstance()
                    .build("/Web/web")
                    .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((VillageListAdapter) adapter).getItem(position).getId() + "&fromModel=destination_bag_rural_tourism")
                    .navigation();
        } else {
            ToastUtil.show("onclick:" + position);
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // A null tag id is sent as an empty string; mPage and mPageSize are read after the super
        // call has run.
        mViewModel.loadData(false, mViewModel.mTagId == null ? "" : mViewModel.mTagId, mViewModel.mName.getValue(), mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mViewModel.loadData(true, mViewModel.mTagId == null ? "" : mViewModel.mTagId, mViewModel.mName.getValue(), mPage, mPageSize);
    }
}
