/*
 * Screen that lists routes for one tag, paged through a SmartRefreshLayout. On start it asks for
 * fine location. If granted, it requests one location result and stores latitude and longitude in
 * the view model; in either case it then triggers auto-refresh, so the first page load always
 * waits for the permission answer. Refresh and load-more pass tagId and the base class's page
 * counters to the view model, which posts results to two LiveData: one replaces the rows, the
 * other appends them. Tapping a row opens a bundled web page for that route's id.
 */
package com.zennelix.module_home.route.list;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.bean.home.RouteEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityRouteListBinding;
import com.zennelix.module_home.route.adapter.RouteListAdapter;

import java.util.List;

@Route(path = "/route/route_list")
public class RouteListActivity extends PageActivity<HomeActivityRouteListBinding, RouteListViewModel> implements OnItemClickListener {

    /**
     * Set from the intent extra of the same name by the generated injector, and passed unchanged
     * with every page request.
     */
    @Autowired(name = "tagId")
    public String tagId;
    /**
     * Used as the bar title when not empty and posted to the view model's mTagName.
     */
    @Autowired(name = "tagName")
    public String tagName;
    /**
     * Assigned only in getBaseQuickAdapter; bindAdapter and both observers use this same instance,
     * so the observers depend on it being set before any data arrives.
     */
    private RouteListAdapter routeListAdapter;
    private TencentLocationManager mLocationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that tagId and tagName are already filled when
        // the base class's setup begins.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }



    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_route_list;
    }

    @Override
    protected RouteListViewModel createViewModel() {
        return ViewModelProviders.of(this).get(RouteListViewModel.class);
    }

    @Override
    protected void performDataBinding() {
        super.performDataBinding();
        // postValue hands the name over on the main thread later rather than at once, and the
        // binding reads it through mViewModel.
        mViewModel.mTagName.postValue(tagName);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void setImmersionBar() {

        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true).init();
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        bindAdapter();
    }




    @Override
    protected void createObserver() {
        super.createObserver();

        mViewModel.mRouteListData.observe(this, new Observer<List<RouteEntity>>() {
            @Override
            public void onChanged(@Nullable List<RouteEntity> list) {
                // A null list, which onLoadEmpty posts, or an empty one clears the rows and shows
                // the no-data view.
                finishRefresh();
                routeListAdapter.setList(list);
                if (list == null || list.size() == 0) {
                    noData();
                }
            }
        });

        // Each load-more page, including the last one reported with no next page, is appended
        // after the rows already shown.
        mViewModel.mRouteListMoreData.observe(this, new Observer<List<RouteEntity>>() {
            @Override
            public void onChanged(@Nullable List<RouteEntity> list) {
                finishMoreData();
                routeListAdapter.addData(list);
            }
        });

    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void processLogic() {
        // With no tag name, the bar keeps the title set in its layout.
        if (!TextUtils.isEmpty(tagName)) {
            mDataBinding.barCultural.setMidText(tagName);
        }

        startLocation();
    }

    private void startLocation() {
        // The load-state view is attached to llLayout before the permission prompt, and
        // showContent is called on every path that follows.
        setLoadSir(((HomeActivityRouteListBinding)mDataBinding).llLayout);

        // The callback gets true only when fine location is granted. Either way the list loads,
        // but without a location lat and lon stay at their default of 0.0.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
            if (aBoolean) {
                mLocationManager = TencentLocationManager.getInstance(this);
                // Only one location result is requested, and it is delivered on the main looper,
                // so the callback can update views and start the refresh directly.
                mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                        Log.e("TAG", "onLocationChanged: " + tencentLocation.getAddress());
                        showContent();
                        // Coordinates are stored only for ERROR_OK; any other code still
                        // refreshes, using the previous values or 0.0 if there were none.
                        if (i == TencentLocation.ERROR_OK) {
                            mViewModel.lat = tencentLocation.getLatitude();
                            mViewModel.lon = tencentLocation.getLongitude();
                        }
                        // autoRefresh starts the refresh that ends in onRefresh and the first page
                        // request.
                        refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onStatusUpdate(String s, int i, String s1) {
                        Log.e("TAG", "onStatusUpdate: " + s + ", s1 : " + s1);
                    }
                }, Looper.getMainLooper());
            } else {
                showContent();
                refreshLayout.autoRefresh();
            }

        });
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Hands the base page class the layout that drives refresh and load-more.
     */
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // A new adapter is built on each call, with this activity registered as its click
        // listener.
        routeListAdapter = new RouteListAdapter();
        routeListAdapter.setOnItemClickListener(this);
        return routeListAdapter;
    }

    private void bindAdapter() {
        mDataBinding.recycleCultural.setAdapter(routeListAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof RouteListAdapter) {
            RouteListAdapter routeAdapter = (RouteListAdapter) adapter;
            // The route id is put into the query of a hash route inside a bundled asset page; for
            // example, id 42 gives
            // ...recommendRouteDetailPage?id=42&fromModel=destination_bag_destination_route.
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/recommendRouteDetailPage?id="+routeAdapter.getItem(position).getId()+"&fromModel=destination_bag_destination_route").navigation();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // super.onLoadMore runs first, so any change it makes to the page counters is included in
        // the request.
        mViewModel.loadData(false, tagId, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // isRefresh true makes the result arrive through mRouteListData, which replaces every row.
        mViewModel.loadData(true, tagId, mPage, mPageSize);
    }
}
