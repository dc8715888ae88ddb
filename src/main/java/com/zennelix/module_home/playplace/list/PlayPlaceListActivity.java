/*
 * Shows a paged list of places that can be filtered by a label and a search keyword, and is
 * queried with the device location. On start it asks for labels and for the location permission. A
 * granted permission leads to one location fix, and either path ends in autoRefresh, whose
 * onRefresh and onLoadMore hand the current tag, keyword and page to the view model. Results flow
 * back through LiveData: refresh results replace the list, load-more results are appended, and
 * each label result installs a new label adapter. Clicks from both adapters arrive at one
 * onItemClick, which tells them apart by type.
 */
package com.zennelix.module_home.playplace.list;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.bean.home.PlayPlaceEntity;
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
import com.zennelix.module_home.databinding.HomeActivityPlayPlaceListBinding;
import com.zennelix.module_home.playplace.adapter.PlayPlaceLaberSelectedAdapter;
import com.zennelix.module_home.playplace.adapter.PlayPlaceListAdapter;

import java.util.List;

/**
 * @Description 玩法列表
 */

@Route(path = "/playplace/playplace_list")
public class PlayPlaceListActivity extends PageActivity<HomeActivityPlayPlaceListBinding, PlayPlaceListViewModel> implements OnItemClickListener {
    /**
     * Null until label data first arrives, and rebuilt on every later label result. Its clicks go
     * to this activity's onItemClick.
     */
    private PlayPlaceLaberSelectedAdapter playPlaceLaberSelectedAdapter;
    private PlayPlaceListAdapter playPlaceListAdapter;
    private TencentLocationManager mLocationManager;
    @Autowired(name = "name")
    public String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mName already holds the passed value when any
        // setup that super.onCreate triggers reads it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_play_place_list;
    }

    @Override
    protected PlayPlaceListViewModel createViewModel() {
        return ViewModelProviders.of(this).get(PlayPlaceListViewModel.class);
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
        // postValue queues the keyword for the main thread instead of setting it at once, so
        // mName.getValue() may still be null right after this line.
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
        // A refresh result replaces the whole list. Null comes from an empty refresh and clears
        // the adapter. A null or empty list shows the no-data state.
        mViewModel.mPlayPlaceListData.observe(this, new Observer<List<PlayPlaceEntity>>() {
            @Override
            public void onChanged(List<PlayPlaceEntity> playPlaceEntities) {
                finishRefresh();
                playPlaceListAdapter.setList(playPlaceEntities);
                if (playPlaceEntities == null || playPlaceEntities.size() == 0) {
                    noData();
                }
            }
        });

        // Load-more pages are appended behind what the list already shows, unlike refresh results,
        // which replace it.
        mViewModel.mPlayPlaceListMoreData.observe(this, new Observer<List<PlayPlaceEntity>>() {
            @Override
            public void onChanged(List<PlayPlaceEntity> playPlaceEntities) {
                finishMoreData();
                playPlaceListAdapter.addData(playPlaceEntities);
            }
        });

        mViewModel.mLabelUnifyListData.observe(this, new Observer<List<LabelUnify>>() {
            @Override
            public void onChanged(List<LabelUnify> labelUnifies) {
                // A new adapter replaces any earlier one on rvLabel for every label result. Its
                // first entry is the one the model inserts at index 0.
                playPlaceLaberSelectedAdapter=new PlayPlaceLaberSelectedAdapter(labelUnifies);
                playPlaceLaberSelectedAdapter.setOnItemClickListener(PlayPlaceListActivity.this::onItemClick);
                mDataBinding.rvLabel.setAdapter(playPlaceLaberSelectedAdapter);
            }
        });

    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search triggers a refresh only for a non-empty keyword. onRefresh reads
                // mName at that moment, so the current text becomes the name filter.
                if(!TextUtils.isEmpty(mViewModel.mName.getValue())){
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }else{
                    ToastUtil.show("请输入关键词");
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        mViewModel.getLabelData();
        // Without the location permission the list loads at once, with lat and lon at 0.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                startLocation();
            } else {
                refreshLayout.autoRefresh();
            }
        });
    }

    private void startLocation() {
        setLoadSir(mDataBinding.llLayout);
        mLocationManager = TencentLocationManager.getInstance(this);
        // Asks for a single fix with no request settings and delivers the callbacks on the main
        // looper, so the view model fields and refreshLayout are touched on the UI thread.
        mLocationManager.requestSingleFreshLocation(null,
                new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation location,
                                                  int error, String reason) {
                        Log.e("TAG", "onLocationChanged: "+location.getAddress());
                        showContent();
                        // When the fix fails, lat and lon keep their previous values and the list
                        // still refreshes; for example, a failed first fix sends longitude 0 and
                        // latitude 0.
                        if (error == TencentLocation.ERROR_OK) {
                            mViewModel.lat=location.getLatitude();
                            mViewModel.lon=location.getLongitude();
                        }
                        refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onStatusUpdate(String name, int status, String desc) {
                        Log.e("TAG", "onStatusUpdate: "+name+", s1 : "+desc);
                    }
                }, Looper.getMainLooper());
    }


    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Each call creates a new adapter and makes this activity its click listener. The field
        // keeps the latest one for the observers and bindAdapter.
        playPlaceListAdapter = new PlayPlaceListAdapter();
        playPlaceListAdapter.setOnItemClickListener(this);
        return playPlaceListAdapter;
    }

    private void bindAdapter() {
        mDataBinding.recycleCultural.setAdapter(playPlaceListAdapter);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters report here, so the adapter's type picks the action. A label click stores
        // its id as mTagId and refreshes, and later load-more calls reuse that tag.
        if (adapter instanceof PlayPlaceLaberSelectedAdapter) {
            adapter.notifyDataSetChanged();
            mViewModel.mTagId=((PlayPlaceLaberSelectedAdapter) adapter).getItem(position).getId();
            refreshLayout.autoRefresh();
        } else if (adapter instanceof PlayPlaceListAdapter) {
            // A place click opens the web route on a bundled asset page, with the place id in the
            // query of the URL fragment.
            ARouter.getInstance().build("/Web/web").withString("url","file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id="+((PlayPlaceListAdapter) adapter).getItem(position).getId()+"&fromModel=destination_bag_fun").navigation();
        }else{
            ToastUtil.show("onclick:"+position);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Passing false routes the result to mPlayPlaceListMoreData. mPage is read after
        // super.onLoadMore returns, so whatever value the base class holds at that point is the
        // page requested.
        mViewModel.loadData(false,mViewModel.mTagId,mViewModel.mName.getValue(),mPage,mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Passing true routes the result to mPlayPlaceListData, which replaces the whole list.
        // Tag, keyword and location are read afresh on every refresh.
        mViewModel.loadData(true,mViewModel.mTagId,mViewModel.mName.getValue(),mPage,mPageSize);
    }
}
