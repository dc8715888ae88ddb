/*
 * Shows a screen of shopping places: a header with a banner, a label row and a one-page ad list
 * sits above a paged, pull-to-refresh list, and ShoppingPlaceViewModel feeds all of them through
 * LiveData. processLogic asks for banners and labels, then requests the fine-location permission.
 * Once a location fix arrives or the permission is refused, autoRefresh starts the first page load
 * through onRefresh. Label arrival and label taps both trigger a reload, and a tap stores the
 * tapped label's id in the ViewModel first. Item and banner taps open a bundled H5 detail page by
 * id, while the search box opens the list screen with the typed keyword.
 */
package com.zennelix.module_home.shoppingplace;

import android.Manifest;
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
import com.jalvotec.lib_common.views.bean.home.ShoppingPlaceEntity;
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
import com.zennelix.module_home.databinding.HomeActivityShoppingPlaceBinding;
import com.zennelix.module_home.databinding.HomeActivityShoppingPlaceHeaderBinding;
import com.zennelix.module_home.shoppingplace.adapter.ShoppingBannerAdapter;
import com.zennelix.module_home.shoppingplace.adapter.ShoppingPlaceAdapter;
import com.zennelix.module_home.shoppingplace.adapter.ShoppingPlaceLaberSelectedAdapter;
import com.zennelix.module_home.shoppingplace.adapter.ShoppingUnifiedAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shoppingplace/shoppingplace")
public class ShoppingPlaceActivity extends PageActivity<HomeActivityShoppingPlaceBinding, ShoppingPlaceViewModel> implements OnItemClickListener, OnBannerListener {
    /**
     * Replaced with a new adapter on each banner emission; each new adapter starts empty before
     * its items are set.
     */
    private ShoppingBannerAdapter bannerAdapter;
    private ShoppingPlaceAdapter shoppingPlaceAdapter;
    /**
     * Set when getHeaderView inflates the header. The one-page and banner observers use it
     * directly, so bindAdapter has to have run before they fire.
     */
    private HomeActivityShoppingPlaceHeaderBinding headerView;
    /**
     * Rebuilt with a fresh adapter every time the label list is emitted.
     */
    private ShoppingPlaceLaberSelectedAdapter shoppingPlaceLaberSelectedAdapter;
    /**
     * Created once on the first one-page emission and reused afterwards, so later emissions only
     * swap its list.
     */
    private ShoppingUnifiedAdapter unifiedAdapter;

    @Override
    protected ShoppingPlaceViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ShoppingPlaceViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_shopping_place;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)//状态栏字体是深色，false白色
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        // bindAdapter uses shoppingPlaceAdapter, which exists only after getBaseQuickAdapter has
        // created it.
        bindAdapter();
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        mViewModel.mListData.observe(this, new Observer<List<ShoppingPlaceEntity>>() {
            @Override
            public void onChanged(List<ShoppingPlaceEntity> shoppingPlaceEntities) {
                // Runs first so the refresh indicator always stops, even when no list arrives.
                finishRefresh();
                // Replaces the current items; an empty or null result also switches to the no-data
                // state without an empty view.
                shoppingPlaceAdapter.setList(shoppingPlaceEntities);
                if (shoppingPlaceEntities == null || shoppingPlaceEntities.size() == 0) {
                    noDataWithNoEmptyView();
                }
            }
        });
        // 加载更多数据
        mViewModel.mListMoreData.observe(this, new Observer<List<ShoppingPlaceEntity>>() {
            @Override
            public void onChanged(List<ShoppingPlaceEntity> list) {
                finishMoreData();
                // Appends the next page after the current items, once finishMoreData has ended the
                // load-more indicator.
                shoppingPlaceAdapter.addData(list);
            }
        });
        mViewModel.mLabelUnifyListData.observe(this, new Observer<List<LabelUnify>>() {
            @Override
            public void onChanged(List<LabelUnify> list) {
                shoppingPlaceLaberSelectedAdapter = new ShoppingPlaceLaberSelectedAdapter(list);
                shoppingPlaceLaberSelectedAdapter.setOnItemClickListener(ShoppingPlaceActivity.this::onItemClick);
                if (null != headerView)
                    headerView.rvLabel.setAdapter(shoppingPlaceLaberSelectedAdapter);
                // Each label emission also triggers a list load, so receiving labels starts a data
                // request.
                mViewModel.loadData();
            }
        });
        mViewModel.mListDataWithOnePage.observe(this, new Observer<List<ShoppingPlaceEntity>>() {
            @Override
            public void onChanged(List<ShoppingPlaceEntity> list) {
                // Built lazily so that repeated emissions reuse one adapter and attach it to rvAd
                // only once.
                if (unifiedAdapter == null) {
                    unifiedAdapter = new ShoppingUnifiedAdapter();
                    unifiedAdapter.setOnItemClickListener(ShoppingPlaceActivity.this::onItemClick);
                    headerView.rvAd.setAdapter(unifiedAdapter);
                }
                unifiedAdapter.setList(list);
            }
        });
        mViewModel.mBannerUnifyListData.observe(this, new Observer<List<BannerUnify.BannerItem>>() {
            @Override
            public void onChanged(List<BannerUnify.BannerItem> list) {
                // 设置轮播图
                bannerAdapter = new ShoppingBannerAdapter(new ArrayList<>());
                headerView.banner.addBannerLifecycleObserver(ShoppingPlaceActivity.this)
                        .setAdapter(bannerAdapter)
                        .setIndicator(new RectangleIndicator(ShoppingPlaceActivity.this))
                        .setIndicatorSelectedColor(getResources().getColor(R.color.color_90c521))
                        .setIndicatorNormalColor(getResources().getColor(R.color.color_80))
                        .setIndicatorNormalWidth((int) BannerUtils.dp2px(10))
                        .setIndicatorSpace((int) BannerUtils.dp2px(5))
                        .setIndicatorSelectedWidth((int) BannerUtils.dp2px(22))
                        .setOnBannerListener(ShoppingPlaceActivity.this);
                // The banner was configured with an empty adapter; setting the items and notifying
                // makes it draw them.
                bannerAdapter.setDatas(list);
                bannerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keyword does nothing here, whereas the keyboard action below shows a
                // hint instead.
                String keyWork = mDataBinding.editName.getText().toString();
                if (!TextUtils.isEmpty(keyWork)) {
                    ARouter.getInstance().build("/shoppingplace/shoppingplace_list")
                            .withString("name", keyWork)
                            .navigation();
                }
            }
        });
        mDataBinding.editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyWork = mDataBinding.editName.getText().toString();
                // Returning true consumes the action and keeps the user on this screen with a
                // hint; after navigating, false leaves the editor's default handling in place.
                if (keyWork.isEmpty()) {
                    ToastUtil.show(getString(R.string.search_hint_search));
                    return true;
                }
                ARouter.getInstance().build("/shoppingplace/shoppingplace_list")
                        .withString("name", keyWork)
                        .navigation();
                return false;
            }
        });
    }

    @Override
    protected void processLogic() {
        // Banner and label requests go out before the location step, while the main list waits for
        // the location outcome.
        mViewModel.getBanner();
        mViewModel.getLabelData();
        startLocation();
    }

    private TencentLocationManager mLocationManager;

    private void startLocation() {
        // Registers llLayout for load-state display before the permission prompt; both branches
        // below call showContent on it.
        setLoadSir(mDataBinding.llLayout);
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        mLocationManager = TencentLocationManager.getInstance(this);
                        // Asks for one fix only, with a null request, and delivers the callback on
                        // the main looper so it can update views.
                        mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
                            @Override
                            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                                Log.e("TAG", "onLocationChanged: " + tencentLocation.getAddress());
                                showContent();
                                // Coordinates are stored only on success. On any other code, lat
                                // and lon keep whatever the ViewModel already holds, yet the
                                // refresh still runs.
                                if (i == TencentLocation.ERROR_OK) {
                                    mViewModel.lat = tencentLocation.getLatitude();
                                    mViewModel.lon = tencentLocation.getLongitude();
                                }
                                // autoRefresh drives onRefresh, which loads the list with the
                                // coordinates just stored.
                                refreshLayout.autoRefresh();
                            }

                            @Override
                            public void onStatusUpdate(String s, int i, String s1) {
                                Log.e("TAG", "onStatusUpdate: " + s + ", s1 : " + s1);
                            }
                        }, Looper.getMainLooper());
                    } else {
                        // 未授权定位，直接加载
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
        // Created here and given this activity as its item click listener, so taps on list rows
        // reach onItemClick.
        shoppingPlaceAdapter = new ShoppingPlaceAdapter();
        shoppingPlaceAdapter.setOnItemClickListener(this);
        return shoppingPlaceAdapter;
    }

    private void bindAdapter() {
        mDataBinding.recycleCultural.setAdapter(shoppingPlaceAdapter);

        shoppingPlaceAdapter.addHeaderView(getHeaderView());
    }

    private View getHeaderView() {
        // Inflated against recycleCultural for layout parameters but not attached; addHeaderView
        // attaches it to the list.
        headerView = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.home_activity_shopping_place_header,
                mDataBinding.recycleCultural,
                false);
        headerView.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more link opens the list screen without a name extra, unlike the search
                // actions.
                ARouter.getInstance().build("/shoppingplace/shoppingplace_list").navigation();
            }
        });
        return headerView.getRoot();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // false asks for a page to append, using the page counters that PageActivity maintains.
        mViewModel.loadData(false, mPage, mPageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // true asks for the list to be reloaded from the page values PageActivity holds after its
        // own refresh handling.
        mViewModel.loadData(true, mPage, mPageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Dispatches by adapter type, because the label, main list and one-page adapters all share
        // this listener.
        if (adapter instanceof ShoppingPlaceLaberSelectedAdapter) {
            adapter.notifyDataSetChanged();
            // The tag id is stored before loadData so that the reload uses the tapped label.
            mViewModel.mTagId = ((ShoppingPlaceLaberSelectedAdapter) adapter).getItem(position).getId();
            mViewModel.loadData();
        } else if (adapter instanceof ShoppingPlaceAdapter) {
            // Opens the bundled H5 detail page; for id 42 the url ends in
            // detailPage?id=42&fromModel=destination_bag_shopping.
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((ShoppingPlaceAdapter) adapter).getItem(position).getId() + "&fromModel=destination_bag_shopping").navigation();
        } else if (adapter instanceof ShoppingUnifiedAdapter) {
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((ShoppingUnifiedAdapter) adapter).getItem(position).getId() + "&fromModel=destination_bag_shopping").navigation();
        } else {
            // Any other adapter only shows the tapped position.
            ToastUtil.show("onclick:" + position);
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Only BannerItem payloads open the detail page; any other banner data is ignored.
        if (data instanceof BannerUnify.BannerItem) {
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((BannerUnify.BannerItem) data).getId() + "&fromModel=destination_bag_shopping").navigation();
        }
    }
}
