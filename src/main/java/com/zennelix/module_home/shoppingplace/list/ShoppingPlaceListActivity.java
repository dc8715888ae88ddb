/*
 * Shows a list of shopping places that can be paged, filtered by label and searched by name. On
 * start it asks the view model for labels and requests fine location. Once a single location fix
 * arrives, or the permission is denied, it triggers a refresh that sends the tag, name, page and
 * stored coordinates to the view model. Results come back through LiveData observers: refresh data
 * replaces the list, more data is appended, and each label list rebuilds the label strip. Clicks
 * on either adapter end up in onItemClick.
 */
package com.zennelix.module_home.shoppingplace.list;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.bean.home.ShoppingPlaceEntity;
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
import com.zennelix.module_home.databinding.HomeActivityShoppingPlaceListBinding;
import com.zennelix.module_home.shoppingplace.adapter.ShoppingPlaceLaberSelectedAdapter;
import com.zennelix.module_home.shoppingplace.adapter.ShoppingPlaceListAdapter;

import java.util.List;

@Route(path = "/shoppingplace/shoppingplace_list")
public class ShoppingPlaceListActivity extends PageActivity<HomeActivityShoppingPlaceListBinding, ShoppingPlaceListViewModel> implements OnItemClickListener {
    /**
     * Rebuilt on every label emission, so it stays null until the first label list arrives.
     */
    private ShoppingPlaceLaberSelectedAdapter shoppingPlaceLaberSelectedAdapter;
    /**
     * Created in getBaseQuickAdapter; it takes both refresh replacements and appended pages.
     */
    private ShoppingPlaceListAdapter shoppingPlaceListAdapter;

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_shopping_place_list;
    }

    @Override
    protected ShoppingPlaceListViewModel createViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so its LiveData and
        // fields such as mTagId survive configuration changes.
        return ViewModelProviders.of(this).get(ShoppingPlaceListViewModel.class);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .statusBarDarkFont(true).autoDarkModeEnable(true).init();
    }


    @Override
    protected void performDataBinding() {
        // The "name" extra that ShoppingPlaceActivity sends fills the two-way bound edit_name.
        mViewModel.mName.postValue(getIntent().getStringExtra("name"));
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
        // Refresh results replace the whole list. A null value is posted for an empty first page
        // and clears the list.
        mViewModel.mShoppingPlaceListData.observe(this, new Observer<List<ShoppingPlaceEntity>>() {
            @Override
            public void onChanged(@Nullable List<ShoppingPlaceEntity> shoppingPlaceEntities) {
                finishRefresh();
                shoppingPlaceListAdapter.setList(shoppingPlaceEntities);
                // A null or empty list clears the adapter and then shows the no-data state.
                if (shoppingPlaceEntities == null || shoppingPlaceEntities.size() == 0) {
                    noData();
                }
            }
        });

        // Load-more pages are appended rather than replacing the list, and the load-more indicator
        // is closed before the data is added.
        mViewModel.mShoppingPlaceListMoreData.observe(this, new Observer<List<ShoppingPlaceEntity>>() {
            @Override
            public void onChanged(@Nullable List<ShoppingPlaceEntity> shoppingPlaceEntities) {
              finishMoreData();
              shoppingPlaceListAdapter.addData(shoppingPlaceEntities);
            }
        });
        // Each label emission creates a fresh adapter and registers this activity again as its
        // click listener, so a reload replaces the strip instead of merging into it.
        mViewModel.mLabelUnifyListData.observe(this, new Observer<List<LabelUnify>>() {
            @Override
            public void onChanged(List<LabelUnify> labelUnifies) {
                shoppingPlaceLaberSelectedAdapter = new ShoppingPlaceLaberSelectedAdapter(labelUnifies);
                shoppingPlaceLaberSelectedAdapter.setOnItemClickListener(ShoppingPlaceListActivity.this::onItemClick);
                mDataBinding.rvLabel.setAdapter(shoppingPlaceLaberSelectedAdapter);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The search button only triggers a refresh, and onRefresh reads the typed text from
        // mName. With an empty value a toast asks for a keyword and nothing is loaded.
        mDataBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(mViewModel.mName.getValue())){
                    if(refreshLayout != null)
                        refreshLayout.autoRefresh();
                }else {
                    ToastUtil.show("请输入关键词");
                }
            }
        });

    }

    /**
     * Obtained only after the location permission is granted, and used for one single-shot
     * request.
     */
    private TencentLocationManager mLocationManager;

    @Override
    protected void processLogic() {
        // Labels load alongside location. The list itself is not requested here but by the
        // autoRefresh that startLocation triggers in both the granted and the denied branch.
        mViewModel.getLabelData();
        startLocation();
    }

    private void startLocation() {
        // Registers llLayout as the loading-state container. Every path below calls showContent to
        // leave that state before refreshing.
        setLoadSir(mDataBinding.llLayout);
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        mLocationManager = TencentLocationManager.getInstance(this);

                        // Passing the main looper delivers the callback on the UI thread, where
                        // showContent and autoRefresh touch views.
                        mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
                            @Override
                            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                                Log.e("TAG", "onLocationChanged: "+tencentLocation.getAddress());
                                showContent();
                                // Coordinates are stored only on ERROR_OK. On failure the refresh
                                // still runs with lat and lon unchanged, which means 0.0 when no
                                // fix has been stored before.
                                if (i == TencentLocation.ERROR_OK) {
                                    mViewModel.lat = tencentLocation.getLatitude();
                                    mViewModel.lon = tencentLocation.getLongitude();
                                }
                                refreshLayout.autoRefresh();
                            }
                            @Override
                            public void onStatusUpdate(String s, int i, String s1) {
                                Log.e("TAG", "onStatusUpdate: "+s+", s1 : "+s1);
                            }
                        }, Looper.getMainLooper());

                    } else {
                        // A denied permission still loads the list, only without a fresh fix, so
                        // lat and lon keep their current values.
                        showContent();
                        refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    /**
     * Supplies the page adapter and registers this activity as its click listener, so taps on list
     * items reach onItemClick.
     */
    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        shoppingPlaceListAdapter = new ShoppingPlaceListAdapter();
        shoppingPlaceListAdapter.setOnItemClickListener(this);
        return shoppingPlaceListAdapter;
    }

    /**
     * Needs shoppingPlaceListAdapter to exist already, so getBaseQuickAdapter must have run before
     * initDataAndView calls this. Otherwise the RecyclerView is given a null adapter.
     */
    private void bindAdapter() {
        mDataBinding.recycleCultural.setAdapter(shoppingPlaceListAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Label click: redraws the strip, stores the chosen label's id as the filter, then reloads
        // through a refresh that sends the new mTagId.
        if (adapter instanceof ShoppingPlaceLaberSelectedAdapter){
            adapter.notifyDataSetChanged();
            mViewModel.mTagId = ((ShoppingPlaceLaberSelectedAdapter)adapter).getItem(position).getId();
            refreshLayout.autoRefresh();
        } else if (adapter instanceof ShoppingPlaceListAdapter){
            // Place click: opens the bundled H5 detail page through the /Web/web route, with the
            // item id and fromModel in the fragment query. For example, id 42 gives
            // ...detailPage?id=42&fromModel=destination_bag_shopping.
            ARouter.getInstance().build( "/Web/web")
            .withString("url","file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id="+
                    ((ShoppingPlaceListAdapter)adapter).getItem(position).getId() +
                    "&fromModel=destination_bag_shopping").navigation();
        } else {
            ToastUtil.show("onclick:" + position);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Append request: isRefresh false routes the result to mShoppingPlaceListMoreData. mPage
        // and mPageSize are read after super.onLoadMore has run.
        mViewModel.loadData(false, mViewModel.mTagId, mViewModel.mName.getValue(), mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Refresh request with the current tag, search text and stored coordinates; its result
        // replaces the list through mShoppingPlaceListData.
        mViewModel.loadData(true, mViewModel.mTagId, mViewModel.mName.getValue(), mPage, mPageSize);
    }
}
