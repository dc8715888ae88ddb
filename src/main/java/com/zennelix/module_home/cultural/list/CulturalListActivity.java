/*
 * Runs a searchable, pageable list of cultural venues, filtered by name, tag label, region and
 * location. processLogic asks the view model for regions and labels, then requests location
 * permission; once a single fix arrives, or permission is refused, the refresh layout
 * auto-refreshes and onRefresh loads the list. LiveData observers fill the venue list or build the
 * region and label adapters. One onItemClick serves all three adapters, told apart by type: label
 * and region clicks update the filters held in the view model and in checkedRegionId before
 * refreshing again, and venue clicks open a detail page.
 */
package com.zennelix.module_home.cultural.list;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.bean.home.CulturalEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.cultural.adapter.CulturalLaberSelectedAdapter;
import com.zennelix.module_home.cultural.adapter.CulturalListAdapter;
import com.zennelix.module_home.cultural.adapter.RegionAdapter;
import com.zennelix.module_home.cultural.pop.RegionPop;
import com.zennelix.module_home.databinding.HomeActivityCulturalListBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/cultural/cultural_list")
public class CulturalListActivity extends PageActivity<HomeActivityCulturalListBinding, CulturalViewModel> implements OnItemClickListener {
    /**
     * Created in getBaseQuickAdapter and attached to recycleCultural by bindAdapter; both list
     * observers write into it.
     */
    private CulturalListAdapter culturalListAdapter;
    /**
     * Built again on each sort tap; the delayed task in onItemClick checks it for null before
     * dismissing.
     */
    private RegionPop mRegionPop;
    /**
     * Null until the first region result arrives; while it is null, initPop shows a toast instead
     * of the popup.
     */
    private RegionAdapter mRegionAdapter;
    private SixTeenEntity selectedRegion;
    /**
     * Region filter sent with every load; it stays null until a region is clicked, so early loads
     * carry no region.
     */
    private String checkedRegionId;
    private CulturalLaberSelectedAdapter culturalLaberSelectedAdapter;
    private TencentLocationManager mLocationManager;

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_cultural_list;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).
                navigationBarColor(R.color.white).
                statusBarDarkFont(true).
                autoDarkModeEnable(true).
                init();
    }

    @Override
    protected CulturalViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CulturalViewModel.class);
    }

    @Override
    protected void performDataBinding() {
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
        mViewModel.mCulturalListData.observe(this, new Observer<List<CulturalEntity>>() {
            @Override
            public void onChanged(List<CulturalEntity> culturalEntities) {
                // The refresh is ended even when the result is null; a null list clears the rows
                // as an empty one does.
                finishRefresh();

                culturalListAdapter.setList(culturalEntities);
                // Null and empty results both show the no-data state after the rows are cleared.
                if (culturalEntities == null || culturalEntities.size() == 0) {
                    noData();
                }
            }
        });
        mViewModel.mCulturalListMoreData.observe(this, new Observer<List<CulturalEntity>>() {
            @Override
            public void onChanged(List<CulturalEntity> culturalEntities) {
                finishMoreData();
                // Load-more results are appended after the rows already shown instead of replacing
                // them.
                culturalListAdapter.addData(culturalEntities);
            }
        });
        mViewModel.mRegionListData.observe(this, new Observer<List<SixTeenEntity>>() {
            @Override
            public void onChanged(List<SixTeenEntity> sixTeenEntities) {
                // A new adapter is built for each region result, so the next popup shows the
                // latest list, and setList clears its highlight.
                mRegionAdapter = new RegionAdapter();
                mRegionAdapter.setOnItemClickListener(CulturalListActivity.this::onItemClick);

                mRegionAdapter.setList(sixTeenEntities);
            }
        });
        mViewModel.mLabelUnifyListData.observe(this, new Observer<List<LabelUnify>>() {
            @Override
            public void onChanged(List<LabelUnify> labelUnifies) {
                // Each label result gets a fresh adapter, so the first label is drawn selected
                // again; mTagId is not changed here.
                culturalLaberSelectedAdapter = new CulturalLaberSelectedAdapter(labelUnifies);
                culturalLaberSelectedAdapter.setOnItemClickListener(CulturalListActivity.this::onItemClick);
                mDataBinding.rvLabel.setAdapter(culturalLaberSelectedAdapter);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        mDataBinding.ivSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Search refreshes only when the name in the view model has text, and onRefresh
                // then passes that name to loadData.
                if (!TextUtils.isEmpty(mViewModel.mName.getValue())) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                } else {
                    ToastUtil.show("请输入关键字");

                }

            }
        });
        mDataBinding.tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPop();
            }
        });
    }

    @Override
    protected void processLogic() {
        // Both requests go out before the location step, whose callback starts the first venue
        // load.
        mViewModel.loadRegionData();
        mViewModel.getLabelData();
        startLocation();
    }

    private void startLocation() {
        setLoadSir(mDataBinding.llLayout);
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
            if (aBoolean) {
                mLocationManager = TencentLocationManager.getInstance(this);
                // One fix is asked for with a null request, and the listener runs on the main
                // looper, where it touches views.
                mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                        Log.e("TAG", "onLocationChanged: " + tencentLocation.getAddress());
                        showContent();
                        // Coordinates are stored only on ERROR_OK; with any other code the refresh
                        // still runs with whatever lat and lon the view model already holds.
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
                // Without permission the list still loads, and the coordinates are left as they
                // are.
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
        // Registering the activity as listener sends venue taps into the CulturalListAdapter
        // branch of onItemClick.
        culturalListAdapter = new CulturalListAdapter();
        culturalListAdapter.setOnItemClickListener(this);
        return culturalListAdapter;
    }

    private void bindAdapter() {
        mDataBinding.recycleCultural.setAdapter(culturalListAdapter);
    }


    private void initPop() {
        if (mRegionAdapter != null) {
            // A new popup is made around the current region adapter on each tap, so the adapter's
            // highlight carries over between openings.
            mRegionPop = new RegionPop(this, mRegionAdapter);
            mRegionPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            mRegionPop.setAlignBackground(true);
            mRegionPop.setPopupGravity(Gravity.BOTTOM);
            mRegionPop.showPopupWindow(mDataBinding.llSearch);
        } else {
            ToastUtil.show("暂无地区可供选择");
        }


    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof CulturalLaberSelectedAdapter) {
            // Redraws the rows so convert shows the position the adapter stored in setOnItemClick.
            adapter.notifyDataSetChanged();
            // The label's id becomes the tag filter in the view model before the refresh reloads
            // the list.
            mViewModel.mTagId = ((CulturalLaberSelectedAdapter) adapter).getItem(position).getId();
            refreshLayout.autoRefresh();
        } else if (adapter instanceof RegionAdapter) {
            adapter.notifyDataSetChanged();
            selectedRegion = ((RegionAdapter) adapter).getItem(position);
            checkedRegionId = selectedRegion.getId();
            mDataBinding.tvSort.setText(selectedRegion.getVariables().getName());
            // postValue queues true for the view model's observers instead of setting it at once.
            mViewModel.mIsSelectedRegion.postValue(true);

            // The refresh and dismiss run 200 ms after the click, so the new highlight is drawn
            // while the popup is still showing.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRegionPop != null) {
                        refreshLayout.autoRefresh();
                        mRegionPop.dismiss();
                    }
                }
            }, 200);

        } else if (adapter instanceof CulturalListAdapter) {
            // Opens the web route with a local asset page; its query holds the clicked venue's id
            // and a fixed fromModel value.
            ARouter.getInstance()
                    .build("/Web/web")
                    .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id="
                            + ((CulturalListAdapter) adapter).getItem(position).getId()
                            + "&fromModel=destination_bag_cultural_venues")
                    .navigation();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Same name and region filters as onRefresh, with false as the first argument in place of
        // true.
        mViewModel.loadData(false, mViewModel.mName.getValue(), checkedRegionId, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The search, location, label and region paths all call autoRefresh, so this load uses the
        // filters they set.
        mViewModel.loadData(true, mViewModel.mName.getValue(), checkedRegionId, mPage, mPageSize);
    }
}
