/*
 * Shows routes near the user in a paged, pull-to-refresh list whose header holds a banner, a label
 * row and a list of hot scenic spots. processLogic asks the view model for banners, labels and hot
 * spots, then asks for fine location permission. Once a single location fix arrives, or permission
 * is refused, it triggers a refresh, and the refresh requests the route list with the stored
 * coordinates. Results come back through the view model's LiveData fields, and the observers bind
 * them into the adapters. Taps on labels, routes, scenic spots and banners navigate through
 * ARouter, either to a route list screen or to a bundled web page.
 */
package com.zennelix.module_home.route;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.RouteEntity;
import com.jalvotec.lib_common.views.bean.home.RouteScenicSpotEntity;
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
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityRouteBinding;
import com.zennelix.module_home.databinding.HomeActivityRouteHeaderBinding;
import com.zennelix.module_home.route.adapter.RouteAdapter;
import com.zennelix.module_home.route.adapter.RouteBannerAdapter;
import com.zennelix.module_home.route.adapter.RouteLaberSelectedAdapter;
import com.zennelix.module_home.route.adapter.RouteUnifiedAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/route/route")
public class RouteActivity extends PageActivity<HomeActivityRouteBinding, RouteViewModel> implements OnItemClickListener, OnBannerListener {

    /**
     * Adapter for the main route list; it also carries the header that holds the other three
     * lists.
     */
    private RouteAdapter routeAdapter;

    /**
     * Set by getHeaderView and null until bindAdapter runs; the scenic and banner observers use it
     * without a check, so they rely on the header being inflated before those values arrive.
     */
    private HomeActivityRouteHeaderBinding headerView;
    private RouteBannerAdapter bannerAdapter;
    private RouteLaberSelectedAdapter routeLaberSelectedAdapter;
    private RouteUnifiedAdapter unifiedAdapter;

    private TencentLocationManager mLocationManager;

    @Override
    protected RouteViewModel createViewModel() {
        // Scoped to this activity, so the same view model and its LiveData survive configuration
        // changes.
        return ViewModelProviders.of(this).get(RouteViewModel.class);
    }




    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_route;
    }

    protected void setImmersionBar() {
        ImmersionBar.with(this).
                navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true).init();
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        // bindAdapter needs routeAdapter, which is created only in getBaseQuickAdapter.
        bindAdapter();
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        mViewModel.mListData.observe(this, new Observer<List<RouteEntity>>() {
            @Override
            public void onChanged(List<RouteEntity> routes) {
                // Ends the refresh animation first, whatever the result.
                finishRefresh();
                // A null list is what an empty refresh posts.
                routeAdapter.setList(routes);
                // A null or empty list clears the adapter and then switches to the no-data state
                // without an empty view.
                if (routes == null || routes.size() == 0) noDataWithNoEmptyView();
            }
        });

        // Load-more pages are appended after the current routes instead of replacing them.
        mViewModel.mListMoreData.observe(this, new Observer<List<RouteEntity>>() {
            @Override
            public void onChanged(List<RouteEntity> routes) {
                finishMoreData();
                routeAdapter.addData(routes);
            }
        });

        mViewModel.mLabelUnifyListData.observe(this, new Observer<List<LabelUnify>>() {
            @Override
            public void onChanged(List<LabelUnify> labels) {
                // Each emission builds a new label adapter and sets its listener again; the null
                // check covers labels arriving before the header exists.
                routeLaberSelectedAdapter = new RouteLaberSelectedAdapter(labels);
                routeLaberSelectedAdapter.setOnItemClickListener(RouteActivity.this::onItemClick);
                if (headerView != null) {
                    headerView.rvLabel.setAdapter(routeLaberSelectedAdapter);
                }
            }
        });

        mViewModel.mListDataWithOnePage.observe(this, new Observer<List<RouteScenicSpotEntity>>() {
            @Override
            public void onChanged(List<RouteScenicSpotEntity> scenes) {

                // The scenic adapter is made once and reused, so later emissions only swap its
                // items.
                if (unifiedAdapter == null) {
                    unifiedAdapter = new RouteUnifiedAdapter();
                    unifiedAdapter.setOnItemClickListener(RouteActivity.this::onItemClick);
                    headerView.rvAd.setAdapter(unifiedAdapter);
                }
                unifiedAdapter.setList(scenes);
            }
        });
        mViewModel.mBannerUnifyListData.observe(this, new Observer<List<BannerUnify.BannerItem>>() {
            @Override
            public void onChanged(List<BannerUnify.BannerItem> banners) {
                // A new banner adapter is built on each emission and the banner is fully set up
                // again, with indicators 10dp wide, 22dp when selected and 5dp apart.
                bannerAdapter = new RouteBannerAdapter(new ArrayList<>());
                headerView.banner.addBannerLifecycleObserver(RouteActivity.this)
                        .setAdapter(bannerAdapter)
                        .setIndicator(new RectangleIndicator(RouteActivity.this))
                        .setIndicatorSelectedColor(getResources().getColor(R.color.color_90c521))
                        .setIndicatorNormalColor(getResources().getColor(R.color.color_80))
                        .setIndicatorNormalWidth((int) BannerUtils.dp2px(10))
                        .setIndicatorSpace((int) BannerUtils.dp2px(5))
                        .setIndicatorSelectedWidth((int) BannerUtils.dp2px(22))
                        .setOnBannerListener(RouteActivity.this);
                // Items are set only after the adapter is attached, then notifyDataSetChanged
                // redraws the banner.
                bannerAdapter.setDatas(banners);
                bannerAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only guards the keyboard action: empty text shows a hint toast and returns true
                // to consume it, while any other text returns false so default handling goes on.
                if (mDataBinding.editName.getText().toString().isEmpty()) {
                    ToastUtil.show(getString(R.string.search_hint_search));
                    return true;
                }
                return false;
            }

        });
    }

    @Override
    protected void processLogic() {
        // Header data is requested at once; the route list waits for startLocation, which triggers
        // the refresh.
        mViewModel.getBanner();
        mViewModel.getLabelData();
        mViewModel.loadData();
        startLocation();


    }

    private void startLocation() {
        // Both permission outcomes below end with showContent before refreshing.
        setLoadSir(mDataBinding.llLayout);
        RxPermissions rxPermissions = new RxPermissions(this);
        // b is true only when fine location is granted.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(b -> {
            if (b) {
                mLocationManager = TencentLocationManager.getInstance(this);
                // A single fix, delivered on the main looper so the callback can touch views and
                // the refresh layout.
                mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                        Log.e("TAG", "onLocationChanged: " + tencentLocation.getAddress());
                        showContent();
                        // Coordinates are stored only on ERROR_OK; otherwise the view model keeps
                        // its earlier values, 0.0 if none were set, and the refresh still runs.
                        if (i == TencentLocation.ERROR_OK) {
                            mViewModel.lat = tencentLocation.getLatitude();
                            mViewModel.lon =tencentLocation.getLongitude();
                        }
                        // autoRefresh leads to onRefresh, which reads lat and lon from the view
                        // model, so they must be stored before this call.
                        refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onStatusUpdate(String s, int i, String s1) {
                        Log.e("TAG", "onStatusUpdate: " + s + ", s1 : " + s1);
                    }

                }, Looper.getMainLooper());
            } else {
                // Without permission the route list still loads, using whatever coordinates the
                // view model holds.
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
     * 配置RecyclerView
     */
    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Route taps reach onItemClick through this activity as the listener.
        routeAdapter = new RouteAdapter();
        routeAdapter.setOnItemClickListener(this);
        return routeAdapter;
    }

    private void bindAdapter() {
        mDataBinding.recycleCultural.setAdapter(routeAdapter);
        // As the adapter's header, the banner, labels and scenic list scroll together with the
        // routes.
        routeAdapter.addHeaderView(getHeaderView());
    }

    private View getHeaderView() {
        // attachToRoot is false, so the view takes recycleCultural's layout params but is added
        // only as the adapter header.
        headerView = DataBindingUtil.inflate(
              getLayoutInflater(),
                R.layout.home_activity_route_header,
                mDataBinding.recycleCultural,
                false);

        return headerView.getRoot();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // With refresh false the result reaches mListMoreData and is appended.
        mViewModel.loadData(false, mPage, mPageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // With refresh true the result reaches mListData and replaces the list.
        mViewModel.loadData(true, mPage, mPageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Dispatches on adapter type, since the label, scenic and route adapters all share this
        // listener.
        if (adapter instanceof RouteLaberSelectedAdapter) {
            Postcard postcard = ARouter.getInstance().build("/route/route_list");
            // The tapped label's id and name are passed as tagId and tagName to the route list
            // screen.
            postcard.withString("tagId", ((RouteLaberSelectedAdapter) adapter).getItem(position).getId());
            postcard.withString("tagName", ((RouteLaberSelectedAdapter) adapter).getItem(position).getVariables().getName());
            postcard.navigation();
        } else if (adapter instanceof RouteAdapter){
            // For a route with id 42 the url ends in
            // recommendRouteDetailPage?id=42&fromModel=destination_bag_destination_route.
            ARouter.getInstance().build("/Web/web").
                    withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/recommendRouteDetailPage?id=" + ((RouteAdapter) adapter).getItem(position).getId()
                            + "&fromModel=destination_bag_destination_route").navigation();
        } else if (adapter instanceof RouteUnifiedAdapter){
            // Scenic spots open detailPage with fromModel destination_bag_scenic_area.
            ARouter.getInstance().build("/Web/web").
                    withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((RouteUnifiedAdapter) adapter).getItem(position).getId()
                            + "&fromModel=destination_bag_scenic_area").navigation();
        }else {
            // Any other adapter only toasts the position.
            ToastUtil.show("onclick:" + position);
        }

    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Only BannerItem data navigates; its id is the document id copied in by the view model,
        // and it opens the same route detail page as a route tap.
        if (data instanceof BannerUnify.BannerItem)
            ARouter.getInstance().build("/Web/web").
                    withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/recommendRouteDetailPage?id=" + ((BannerUnify.BannerItem) data).getId() + "&fromModel=destination_bag_destination_route").navigation();
    }
}
