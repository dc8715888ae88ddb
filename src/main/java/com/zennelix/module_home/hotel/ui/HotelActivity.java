/*
 * Runs the hotel home screen: a banner, a five-column grid of labels and a vertical hotel list
 * with pull-to-refresh and load-more. processLogic builds the label grid and banner and requests
 * permissions. Then it asks for one location fix, which stores coordinates in the view model and
 * starts loading banners, labels and the first list page. Results come back through the LiveData
 * observers in createObserver, which feed the three adapters. Clicks are handled by this activity:
 * a label sets the view model's tag filter and refreshes the list, while hotels and banners open
 * the shared web detail page.
 */
package com.zennelix.module_home.hotel.ui;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;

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
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityHotelBinding;
import com.zennelix.module_home.hotel.HotelViewModel;
import com.zennelix.module_home.hotel.adapter.HotelAdapter;
import com.zennelix.module_home.hotel.adapter.LaberSelectedAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/hotel/Hotel")
public class HotelActivity extends PageActivity<HomeActivityHotelBinding, HotelViewModel> implements OnBannerListener, OnItemClickListener {
    private BannerAdapter mBannerAdapter;
    private HotelAdapter mHotelAdapter;
    /**
     * Shared by the startup fix in processLogic and the locate button in initListener.
     */
    private TencentLocationManager mLocationManager;
    /**
     * Clicks from this adapter and from mHotelAdapter both arrive in onItemClick, which tells them
     * apart by adapter type.
     */
    private LaberSelectedAdapter mMenuAdapter;

    @Override
    protected HotelViewModel createViewModel() {
        // The view model is scoped to this activity, so lat, lon and mTagId set below stay in one
        // instance while the activity lives.
        return ViewModelProviders.of(this).get(HotelViewModel.class);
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
    protected int initContentViewId(Bundle bundle) {
        return R.layout.home_activity_hotel;
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void createObserver() {
        super.createObserver();

        // A first-page result replaces the whole list and ends the refresh animation. Because
        // showContent runs before noData, an empty page leaves the no-data state on screen.
        mViewModel.hotelListEntity.observe(this, data -> {
            //将数据设置到适配器
            finishRefresh();
            showContent();
            mHotelAdapter.setList(data.getList());
            if (data.getList().size() == 0) {
                noData();
            }
        });
        // A load-more page is appended to the rows already shown. An empty page adds nothing and
        // only ends the load-more animation.
        mViewModel.mhotelListMoreData.observe(this, data -> {
            //将数据设置到适配器
            finishMoreData();
            mHotelAdapter.addData(data.getList());
        });

        // Each banner update rebuilds the indicator, so the indicator is recomputed from the new
        // page count.
        mViewModel.bannerLive.observe(this, bannerPageList -> {
            Log.d("bannerResult", bannerPageList.toString());
            //设置banner数据, 设置成功之后不要忘了刷新Adapter数据哦
            mBannerAdapter.setDatas(bannerPageList.getList());
            mBannerAdapter.notifyDataSetChanged();
            setIndicator();
        });

        // Each label list replaces the grid contents. Icons are reassigned by position, so
        // reordering labels changes their icons.
        mViewModel.mLabelUnifyListData.observe(this, new Observer<List<LabelUnify>>() {
            @Override
            public void onChanged(List<LabelUnify> list) {
                mMenuAdapter.setList(list);
            }
        });
    }

    /**
     * 设置banner
     */
    private void setBanner() {
        // The banner starts with an empty list and gets its data from the bannerLive observer.
        // Attaching it as a lifecycle observer ties the banner to this activity's lifecycle.
        mBannerAdapter = new BannerAdapter(this, new ArrayList<>());
        mDataBinding.hotelBanner.addBannerLifecycleObserver(this)
                .setAdapter(mBannerAdapter)
                .setOnBannerListener(this);
    }

    /**
     * 设置指示器
     */
    private void setIndicator() {
        // Sizes are converted from dp: unselected dots are 10dp wide, the selected dot is 22dp,
        // and they are spaced 5dp apart. The banner click listener is registered again here on
        // every update.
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

        mMenuAdapter = new LaberSelectedAdapter(new ArrayList<>());
        // Five columns match the icon cycle in LaberSelectedAdapter, so each full row shows the
        // five menu icons in order.
        mDataBinding.recMenuView.setLayoutManager(new GridLayoutManager(this, 5));
        mDataBinding.recMenuView.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemClickListener(this);

        setBanner();
        setLoadSir(mDataBinding.parentLayout);


        mLocationManager = TencentLocationManager.getInstance(this);

        //获取定位权限
        RxPermissions rxPermission = new RxPermissions(this);
        // Location and storage permissions are requested together. onNext starts the location
        // request whatever Boolean arrives, so loading goes ahead even if a permission is refused.
        rxPermission.request(android.Manifest.permission.ACCESS_FINE_LOCATION
                , android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                , android.Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new io.reactivex.rxjava3.core.Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Asks for a single fix, with callbacks on the main looper, so the view model and
                // refresh layout are touched on the UI thread.
                mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                        Log.e("TAG", "onLocationChanged: " + tencentLocation.getName());
                        // If the fix fails, lat and lon keep whatever values they already hold,
                        // and the banner, labels and list still load.
                        if (i == TencentLocation.ERROR_OK) {
                            mViewModel.lat = tencentLocation.getLatitude();
                            mViewModel.lon = tencentLocation.getLongitude();
                        }
                        mViewModel.getBanner();
                        mViewModel.getLabelData();
                        // The first list page is loaded through the refresh layout, so the refresh
                        // header and the finishRefresh call in the hotel list observer stay
                        // paired.
                        refreshLayout.autoRefresh();
                    }


                    @Override
                    public void onStatusUpdate(String s, int i, String s1) {
                        Log.e("TAG", "onStatusUpdate: " + s + ", s1 : " + s1);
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
                // Both this text and the search button lead to the same full hotel list route.
                ARouter.getInstance().build("/hotel/moreHotel").navigation();
            }
        });
        mDataBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/hotel/moreHotel").navigation();
            }
        });

        mDataBinding.tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择日期弹窗
                mViewModel.createCustomDatePicker(HotelActivity.this, mDataBinding.parentLayout, mDataBinding.tvStartDate, mDataBinding.tvEndDate, mDataBinding.tvTime);
            }
        });

        mDataBinding.tvLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                        // Unlike the startup fix, a failed fix here returns without changing the
                        // destination, coordinates or address.
                        if (i != TencentLocation.ERROR_OK || tencentLocation == null) {
                            Log.e("TAG", "onLocationChanged error: " + i + ", " + s);
                            return;
                        }
                        Log.e("TAG", "onLocationChanged: " + tencentLocation.getName());
                        mDataBinding.tvDestination.setText(tencentLocation.getName());
                        mViewModel.lat = tencentLocation.getLatitude();
                        mViewModel.lon = tencentLocation.getLongitude();
                        // postValue publishes the new address through LiveData. The code shown
                        // here does not reload the hotel list afterwards.
                        mViewModel.address.postValue(tencentLocation.getName());
                    }


                    @Override
                    public void onStatusUpdate(String s, int i, String s1) {
                        Log.e("TAG", "onStatusUpdate: " + s + ", s1 : " + s1);
                    }
                }, Looper.getMainLooper());
            }
        });
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Creates the hotel adapter with its list layout and click handler and returns it, so the
        // base page class works with the same adapter the observers fill.
        mHotelAdapter = new HotelAdapter(R.layout.home_item_hotel_grid, new ArrayList<>());
        mDataBinding.resView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.resView.setAdapter(mHotelAdapter);
        mHotelAdapter.setOnItemClickListener(this);
        return mHotelAdapter;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Only BannerEntity items open a detail page; clicks on any other item type are ignored.
        if (data instanceof BannerEntity) {
            openDetail(((BannerEntity) data).getVariables().getDocument_id());
        }
    }

    private void openDetail(String id) {
        // Detail pages are a bundled H5 page opened through the web route. For id 12 the URL ends
        // in detailPage?id=12&fromModel=destination_bag_hotel.
        ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + id + "&fromModel=destination_bag_hotel").navigation();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // super runs first, so whatever paging state the base class updates in mPage is the value
        // passed on. false makes the result arrive as appended data.
        mViewModel.refreshData(false, mPage, mPageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // true makes the result arrive through hotelListEntity and replace the list.
        mViewModel.refreshData(true, mPage, mPageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A label's id becomes the filter, and the list is reloaded; a hotel opens its detail page.
        if (adapter instanceof LaberSelectedAdapter){
            // mTagId is assigned only here, so once a label is clicked it stays the filter for
            // later refreshes and load-more pages.
            mViewModel.mTagId=((LaberSelectedAdapter) adapter).getItem(position).getId();
            refreshLayout.autoRefresh();
        } else if (adapter instanceof HotelAdapter) {
            openDetail(((HotelAdapter) adapter).getItem(position).getId());
        }
    }
}
