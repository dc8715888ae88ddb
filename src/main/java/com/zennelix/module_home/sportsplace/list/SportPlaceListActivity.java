/*
 * Shows a searchable, label-filtered, paged list of sports venues and opens a venue's detail page
 * when one is tapped. On start it asks the view model for the filter labels. It then requests
 * fine-location permission and a single location fix, storing latitude and longitude on the view
 * model before the first refresh. Refreshes and load-mores reach onRefresh and onLoadMore, which
 * call loadData with the current tag id, the search text in mName and the base class's page
 * counters. Results come back through LiveData observers: refresh data replaces the list,
 * load-more data is appended, and label data builds a new label adapter.
 */
package com.zennelix.module_home.sportsplace.list;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.bean.home.SportPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivitySportPlaceListBinding;
import com.zennelix.module_home.sportsplace.adapter.SportPlaceLaberSelectedAdapter;
import com.zennelix.module_home.sportsplace.adapter.SportPlaceListAdapter;

import java.util.List;

@Route(path = "/sportplace/sportplace_list")
public class SportPlaceListActivity extends PageActivity<HomeActivitySportPlaceListBinding,SportPlaceListViewModel> implements OnItemClickListener {

    private SportPlaceLaberSelectedAdapter sportPlaceLaberSelectedAdapter;
    private SportPlaceListAdapter sportPlaceListAdapter;
    @Autowired(name = "name")
    public String mName;
    private TencentLocationManager mLocationManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mName already holds the "name" extra when the
        // base class begins its setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_sport_place_list;
    }

    @Override
    protected SportPlaceListViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SportPlaceListViewModel.class);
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
        super.performDataBinding();
        // postValue hands the value to the main thread later, so mName.getValue() can still be
        // empty for a moment after this call. The search button and onRefresh read the LiveData,
        // not the field.
        mViewModel.mName.postValue(mName);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        bindAdapter();
    }

    @Override
    protected void createObserver() {
        super.createObserver();

        // Refresh results replace the whole list, and finishRefresh is called before the data is
        // set.
        mViewModel.mSportPlaceListData.observe(this, new Observer<List<SportPlaceEntity>>() {
            @Override
            public void onChanged(List<SportPlaceEntity> data) {
                // A null value (posted by onLoadEmpty) or an empty list clears the adapter and
                // shows the no-data state.
                finishRefresh();
                sportPlaceListAdapter.setList(data);
                if (data == null || data.size() == 0){
                    noData();
                }
            }
        });

        // Load-more results are appended after the current items, once finishMoreData has ended
        // the load-more state.
        mViewModel.mSportPlaceListMoreData.observe(this, new Observer<List<SportPlaceEntity>>() {
            @Override
            public void onChanged(List<SportPlaceEntity> data) {
                finishMoreData();
                sportPlaceListAdapter.addData(data);
            }
        });

        mViewModel.mLabelUnifyListData.observe(this, new Observer<List<LabelUnify>>() {
            @Override
            public void onChanged(List<LabelUnify> labelUnifies) {
                // A new adapter is built on every label post, so whatever the old adapter held is
                // discarded. Label clicks go to the same onItemClick as venue clicks.
                sportPlaceLaberSelectedAdapter = new SportPlaceLaberSelectedAdapter(labelUnifies);
                sportPlaceLaberSelectedAdapter.setOnItemClickListener(SportPlaceListActivity.this::onItemClick);
                mDataBinding.rvLabel.setAdapter(sportPlaceLaberSelectedAdapter);
            }
        });


    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A search only runs with a non-empty keyword; otherwise a toast asks for one.
                // refreshLayout comes from the base class, hence the null check.
                if (!TextUtils.isEmpty(mViewModel.mName.getValue())) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                } else {
                    ToastUtil.show("请输入关键词");
                }

            }
        });
    }

    @Override
    protected void processLogic() {
        // Labels load on their own; the venue list is not requested here but after the location
        // step in startLocation.
        mViewModel.getLabelData();
        //获取当前位置
        startLocation();
    }

    private void startLocation() {
        // The layout is given to setLoadSir before the permission prompt, and showContent is
        // called on every path below once permission is decided or a fix arrives.
        setLoadSir(mDataBinding.llLayout);
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    // Denied permission still loads the list, just without a fresh location: lon
                    // and lat keep their current values, 0.0 unless set earlier.
                    if (granted) {
                        mLocationManager = TencentLocationManager.getInstance(this);
                        // One fix is requested, and its callback is delivered on the main looper,
                        // so it can touch views and view-model fields directly.
                        mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
                            @Override
                            public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                                Log.e("TAG", "onLocationChanged: " + tencentLocation.getAddress());
                                showContent();
                                // Coordinates are stored only on ERROR_OK. On any other code the
                                // refresh below still runs, with lon and lat unchanged.
                                if (error == TencentLocation.ERROR_OK) {
                                    mViewModel.lat = tencentLocation.getLatitude();
                                    mViewModel.lon = tencentLocation.getLongitude();
                                }
                                refreshLayout.autoRefresh();
                            }

                            @Override
                            public void onStatusUpdate(String name, int status, String desc) {
                                Log.e("TAG", "onStatusUpdate: " + name + ", s1 : " + desc);
                            }
                        }, Looper.getMainLooper());
                    } else {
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
        // This is the only place the venue adapter is created. bindAdapter and both list observers
        // use this field, so this method must run before them.
        sportPlaceListAdapter =  new SportPlaceListAdapter();
        sportPlaceListAdapter.setOnItemClickListener(this);
        return sportPlaceListAdapter;
    }

    private void bindAdapter() {
        mDataBinding.recycleCultural.setAdapter(sportPlaceListAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // One click handler serves both adapters, which are told apart by type.
        if (adapter instanceof SportPlaceLaberSelectedAdapter){
            // Tapping a label redraws the label row, stores that label's id as the filter tag and
            // reloads the list through a refresh.
            adapter.notifyDataSetChanged();
            mViewModel.mTagId = ((SportPlaceLaberSelectedAdapter) adapter).getItem(position).getId();
            refreshLayout.autoRefresh();
        } else  if (adapter instanceof SportPlaceListAdapter){
            String url = "file:///android_asset/h5/index.html#/pages/detailPage/detailPage";
            ARouter.getInstance().build("/Web/web").withString("url",url +
                    "?id=" + ((SportPlaceListAdapter) adapter).getItem(position).getId() + "&fromModel=" +"destination_bag_stadium").navigation();
        } else {
            ToastUtil.show("onclick:" + position);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // isRefresh true sends the result to mSportPlaceListData, which replaces the list. mPage
        // and mPageSize are read after super.onRefresh has run.
        mViewModel.loadData(true,mViewModel.mTagId,mViewModel.mName.getValue(),mPage,mPageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // isRefresh false sends the result to mSportPlaceListMoreData, whose observer appends it.
        mViewModel.loadData(false,mViewModel.mTagId,mViewModel.mName.getValue(),mPage,mPageSize);
    }


}
