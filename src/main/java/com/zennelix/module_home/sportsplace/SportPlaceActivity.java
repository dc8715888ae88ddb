/*
 * Sports venue screen with a refreshable, paged venue list whose header holds a banner, a row of
 * filter labels and a short one-page venue list. processLogic asks the view model for banners and
 * labels and starts a one-off location lookup. The location result, or a denied permission,
 * triggers an auto refresh, and the arrival of labels also starts a load. Results return through
 * the view model's LiveData: mListData replaces the rows and mListMoreData appends a page. Taps on
 * a list or the banner either re-filter by label or open a local H5 detail page for the venue id.
 */
package com.zennelix.module_home.sportsplace;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.SportPlaceEntity;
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
import com.zennelix.module_home.databinding.HomeActivitySportPlaceBinding;
import com.zennelix.module_home.databinding.HomeActivitySportPlaceHeaderBinding;
import com.zennelix.module_home.sportsplace.adapter.SportBannerAdapter;
import com.zennelix.module_home.sportsplace.adapter.SportPlaceAdapter;
import com.zennelix.module_home.sportsplace.adapter.SportPlaceLaberSelectedAdapter;
import com.zennelix.module_home.sportsplace.adapter.SportUnifiedAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/sportplace/sportplace")
public class SportPlaceActivity extends PageActivity<HomeActivitySportPlaceBinding, SportPlaceViewModel> implements OnItemClickListener, OnBannerListener {

    /**
     * Main list adapter. It is created in getBaseQuickAdapter and later used by bindAdapter and
     * the list observers.
     */
    private SportPlaceAdapter sportPlaceAdapter;

    /**
     * Header one-page list adapter. It is created on the first emission of mListDataWithOnePage
     * and reused after that.
     */
    private SportUnifiedAdapter unifiedAdapter;

    private SportBannerAdapter bannerAdapter;

    /**
     * Label adapter, replaced with a new instance on every label emission.
     */
    private SportPlaceLaberSelectedAdapter sportPlaceLaberSelectedAdapter;

    /**
     * Header binding, set when bindAdapter inflates the header. The observers read it to reach the
     * banner, label and ad rows.
     */
    private HomeActivitySportPlaceHeaderBinding headerView;

    /**
     * Assigned only after the location permission is granted.
     */
    private TencentLocationManager mLocationManager;

    @Override
    protected SportPlaceViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SportPlaceViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_sport_place;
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
        // bindAdapter dereferences sportPlaceAdapter, which only getBaseQuickAdapter assigns, so
        // that method must already have run.
        bindAdapter();
    }

    @Override
    protected void createObserver() {
        super.createObserver();

        // The refresh spinner is stopped on every emission. A null or empty list clears the
        // current rows and switches to the no-data state.
        mViewModel.mListData.observe(this, new Observer<List<SportPlaceEntity>>() {
            @Override
            public void onChanged(List<SportPlaceEntity> data) {
                finishRefresh();
                sportPlaceAdapter.setList(data);
                if (data == null || data.size() == 0) {
                    noDataWithNoEmptyView();
                }
            }
        });
        // Load-more emissions append to the existing rows instead of replacing them.
        // finishMoreData ends the load-more state first.
        mViewModel.mListMoreData.observe(this, new Observer<List<SportPlaceEntity>>() {
            @Override
            public void onChanged(List<SportPlaceEntity> data) {
                finishMoreData();
                sportPlaceAdapter.addData(data);
            }
        });

        mViewModel.mLabelUnifyListData.observe(this, new Observer<List<LabelUnify>>() {
            @Override
            public void onChanged(List<LabelUnify> data) {
                // A new label adapter is built on every emission and is attached only if the
                // header already exists. loadData then starts a venue load, so each label result
                // is followed by a fresh list.
                sportPlaceLaberSelectedAdapter = new SportPlaceLaberSelectedAdapter(data);
                sportPlaceLaberSelectedAdapter.setOnItemClickListener(SportPlaceActivity.this::onItemClick);
                if (headerView != null) {
                    headerView.rvLabel.setAdapter(sportPlaceLaberSelectedAdapter);
                }

                mViewModel.loadData();
            }
        });

        mViewModel.mListDataWithOnePage.observe(this, new Observer<List<SportPlaceEntity>>() {
            @Override
            public void onChanged(List<SportPlaceEntity> data) {
                // The one-page adapter is created once and attached to the header's rvAd, and
                // later emissions only swap its rows. headerView must already be set at this
                // point.
                if (unifiedAdapter == null) {
                    unifiedAdapter = new SportUnifiedAdapter();
                    unifiedAdapter.setOnItemClickListener(SportPlaceActivity.this::onItemClick);
                    headerView.rvAd.setAdapter(unifiedAdapter);
                }
                unifiedAdapter.setList(data);
            }
        });
        mViewModel.mBannerUnifyListData.observe(this, new Observer<List<BannerUnify.BannerItem>>() {
            @Override
            public void onChanged(List<BannerUnify.BannerItem> bannerUnifyBanners) {
                // Each emission builds a new banner adapter and reconfigures the banner indicator:
                // 10dp wide normally, 22dp when selected, with 5dp spacing. The items are set
                // after the adapter is attached, and then the adapter is told to redraw.
                bannerAdapter = new SportBannerAdapter(new ArrayList<>());
                headerView.banner.addBannerLifecycleObserver(SportPlaceActivity.this)//添加生命周期观察者
                        .setAdapter(bannerAdapter)
                        .setIndicator(new RectangleIndicator(SportPlaceActivity.this))
                        .setIndicatorSelectedColor(getResources().getColor(R.color.color_90c521))
                        .setIndicatorNormalColor(getResources().getColor(R.color.color_80))
                        .setIndicatorNormalWidth((int) BannerUtils.dp2px(10))
                        .setIndicatorSpace((int) BannerUtils.dp2px(5))
                        .setIndicatorSelectedWidth((int) BannerUtils.dp2px(22))
                        .setOnBannerListener(SportPlaceActivity.this);
                bannerAdapter.setDatas(bannerUnifyBanners);
                bannerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The search icon opens the search list only when the box has text. With empty text the
        // tap does nothing, unlike the keyboard action below.
        mDataBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mDataBinding.editName.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    ARouter.getInstance().build("/sportplace/sportplace_list").withString("name", name).navigation();
                }
            }
        });
        mDataBinding.editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                String name = mDataBinding.editName.getText().toString();
                // Empty input shows a hint toast and returns true, so the editor action counts as
                // handled. Otherwise the list screen opens with the name and false is returned,
                // which lets the default action run.
                if (name.isEmpty()) {
                    ToastUtil.show(getString(R.string.search_hint_search));
                    return true;
                }

                ARouter.getInstance().build("/sportplace/sportplace_list").withString("name", name).navigation();

                return false;
            }
        });
    }

    @Override
    protected void processLogic() {
        // Banner and label requests start at once. The venue list waits for the label result and
        // the location step, and each of them triggers a load.
        mViewModel.getBanner();
        mViewModel.getLabelData();
        startLocation();
    }

    private void startLocation() {

        // The load-state layer is attached before the permission prompt. showContent is then
        // called on every path below once the location step is settled.
        setLoadSir(mDataBinding.llLayout);
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request("android.permission.ACCESS_FINE_LOCATION").subscribe(b -> {
            if (b) {

                mLocationManager = TencentLocationManager.getInstance(this);
                // Asks for one fresh location fix with callbacks on the main looper, so the view
                // model fields and refreshLayout are touched from the main thread.
                mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                        Log.e("TAG", "onLocationChanged: " + tencentLocation.getAddress());
                        showContent();
                        // Coordinates are copied into the view model only when the lookup
                        // succeeds. On any error code the refresh still runs with whatever lat and
                        // lon the view model already holds.
                        if (i == TencentLocation.ERROR_OK) {
                            mViewModel.lat = tencentLocation.getLatitude();
                            mViewModel.lon = tencentLocation.getLongitude();
                        }
                        refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onStatusUpdate(String s, int i, String s1) {
                        Log.e("TAG", "onStatusUpdate: " + s + ", s1 : " + s1);
                    }
                }, Looper.getMainLooper());
            } else {
                // Without the permission the list still loads, but with no coordinates from this
                // screen.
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
        // The only place sportPlaceAdapter is assigned. This activity handles its item clicks.
        sportPlaceAdapter = new SportPlaceAdapter();
        sportPlaceAdapter.setOnItemClickListener(this);

        return sportPlaceAdapter;
    }

    private void bindAdapter() {
        mDataBinding.recycleCultural.setAdapter(sportPlaceAdapter);
        // The header is added after the adapter is attached. getHeaderView also sets headerView,
        // which the observers depend on.
        sportPlaceAdapter.addHeaderView(getHeaderView());
    }

    private View getHeaderView() {
        // Inflated with the RecyclerView as parent but not attached, so its layout parameters suit
        // the list while the adapter adds it as a header.
        headerView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_activity_sport_place_header, mDataBinding.recycleCultural, false);

        headerView.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the venue list with no name, unlike the search paths.
                ARouter.getInstance().build("/sportplace/sportplace_list").navigation();
            }
        });

        return headerView.getRoot();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        super.onLoadMore(layout);
        // Runs after the base handler, so the mPage and mPageSize values it leaves are the ones
        // sent. false marks a next-page load rather than a refresh.
        mViewModel.loadData(false, mPage, mPageSize);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        super.onRefresh(layout);
        // true marks a refresh rather than a next page, and it uses the same page values left by
        // the base handler.
        mViewModel.loadData(true, mPage, mPageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Click handling is chosen by adapter type, because this one method serves the label
        // adapter, the main list adapter and the one-page adapter.
        if (adapter instanceof SportPlaceLaberSelectedAdapter) {
            adapter.notifyDataSetChanged();
            // The tapped label's id becomes the view model's filter, and the list is reloaded
            // after the label list is redrawn.
            mViewModel.mTagId = ((SportPlaceLaberSelectedAdapter) adapter).getItem(position).getId();
            mViewModel.loadData();
        } else if (adapter instanceof SportPlaceAdapter) {
            ARouter.getInstance().build("/Web/web").withString("url","file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id="+((SportPlaceAdapter) adapter).getItem(position).getId()+"&fromModel=destination_bag_stadium").navigation();
        }else if (adapter instanceof SportUnifiedAdapter) {
            ARouter.getInstance().build("/Web/web").withString("url","file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id="+((SportUnifiedAdapter) adapter).getItem(position).getId()+"&fromModel=destination_bag_stadium").navigation();
        } else {
            // Any other adapter only shows the tapped position as a toast.
            ToastUtil.show("onclick:" + position);
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Only BannerItem data opens the detail page, using the same url form as a venue tap.
        // Other data types are ignored.
        if (data instanceof  BannerUnify.BannerItem){
            ARouter.getInstance().build("/Web/web").withString("url","file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id="+((BannerUnify.BannerItem) data).getId()+"&fromModel=destination_bag_stadium").navigation();
        }
    }
}
