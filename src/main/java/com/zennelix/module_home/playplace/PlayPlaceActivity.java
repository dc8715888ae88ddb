/*
 * Shows play places in a paged, pull-to-refresh list whose header holds a banner, a label row and
 * an ad strip, with a search box above the list. At start the screen requests the banner and the
 * labels, then asks for the fine-location permission. Once a location fix arrives, or the
 * permission is refused, it triggers the refresh that loads the first page. View model LiveData
 * drives the adapters: refresh pages replace the rows, later pages append, and each label delivery
 * rebuilds the label row and reloads the list. Taps on labels change the view model's mTagId
 * filter, while taps on rows, ads or banners open an H5 detail page by id through the router.
 */
package com.zennelix.module_home.playplace;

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
import com.jalvotec.lib_common.views.bean.home.PlayPlaceEntity;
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
import com.zennelix.module_home.databinding.HomeActivityPlayPlaceBinding;
import com.zennelix.module_home.databinding.HomeActivityPlayPlaceHeaderBinding;
import com.zennelix.module_home.playplace.adapter.PlayBannerAdapter;
import com.zennelix.module_home.playplace.adapter.PlayPlaceAdapter;
import com.zennelix.module_home.playplace.adapter.PlayPlaceLaberSelectedAdapter;
import com.zennelix.module_home.playplace.adapter.PlayUnifiedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 玩法
 */
@Route(path = "/playplace/playplace")
public class PlayPlaceActivity extends PageActivity<HomeActivityPlayPlaceBinding, PlayPlaceViewModel> implements OnItemClickListener, OnBannerListener {
    /**
     * Obtained in startLocation and used only for a single fresh location request.
     */
    private TencentLocationManager mLocationManager;//定位管理

    /**
     * Created in getBaseQuickAdapter. bindAdapter and the list observers dereference it, so it
     * must already be set when they run.
     */
    private PlayPlaceAdapter playPlaceAdapter;
    /**
     * Created lazily on the first one-page result; later results only replace its rows.
     */
    private PlayUnifiedAdapter unifiedAdapter;

    /**
     * Set by getHeaderView during bindAdapter. The ad and banner observers use it without a null
     * check, while the label observer checks it.
     */
    private HomeActivityPlayPlaceHeaderBinding headerView;
    private PlayBannerAdapter bannerAdapter;//轮播图
    /**
     * Replaced with a new instance every time labels are delivered.
     */
    private PlayPlaceLaberSelectedAdapter playPlaceLaberSelectedAdapter;

    @Override
    protected PlayPlaceViewModel createViewModel() {
        // ViewModelProviders returns the same view model instance for this activity across
        // configuration changes.
        return ViewModelProviders.of(this).get(PlayPlaceViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_play_place;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        // The header is created here, and the ad and banner observers rely on it existing before
        // their data arrives.
        bindAdapter();
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        mViewModel.mListData.observe(this, new Observer<List<PlayPlaceEntity>>() {
            @Override
            public void onChanged(List<PlayPlaceEntity> playPlaceEntities) {
                finishRefresh();
                playPlaceAdapter.setList(playPlaceEntities);
                // An empty or null first page switches to the no-data state without an empty view.
                if (playPlaceEntities == null || playPlaceEntities.size() == 0) {
                    noDataWithNoEmptyView();
                }

            }
        });
        mViewModel.mListMoreData.observe(this, new Observer<List<PlayPlaceEntity>>() {
            @Override
            public void onChanged(List<PlayPlaceEntity> playPlaceEntities) {
                finishMoreData();
                // Later pages are appended after the rows already shown.
                playPlaceAdapter.addData(playPlaceEntities);
            }
        });
        //标签
        mViewModel.mLabelUnifyListData.observe(this, new Observer<List<LabelUnify>>() {
            @Override
            public void onChanged(List<LabelUnify> labelUnifies) {
                // The activity is the click listener, so label taps land in onItemClick's first
                // branch.
                playPlaceLaberSelectedAdapter = new PlayPlaceLaberSelectedAdapter(labelUnifies);
                playPlaceLaberSelectedAdapter.setOnItemClickListener(PlayPlaceActivity.this);//点击事件
                if (headerView != null) {
                    headerView.rvLabel.setAdapter(playPlaceLaberSelectedAdapter);
                }

                // The list load is chained after the labels arrive and uses the view model's
                // no-argument loadData, not the paging overload used by onRefresh and onLoadMore.
                mViewModel.loadData();//加载数据 在加载标签成功后,加载推荐列表

            }
        });
        //广告
        mViewModel.mListDataWithOnePage.observe(this, new Observer<List<PlayPlaceEntity>>() {
            @Override
            public void onChanged(List<PlayPlaceEntity> playPlaceEntities) {
                // Built only once, so repeated deliveries do not stack listeners or adapters on
                // rvAd.
                if (unifiedAdapter == null) {
                    unifiedAdapter = new PlayUnifiedAdapter();
                    //点击事件
                    unifiedAdapter.setOnItemClickListener(PlayPlaceActivity.this);
                    headerView.rvAd.setAdapter(unifiedAdapter);
                }
                unifiedAdapter.setList(playPlaceEntities);
            }
        });

        //轮播
        mViewModel.mBannerUnifyListData.observe(this, new Observer<List<BannerUnify.BannerItem>>() {
            @Override
            public void onChanged(List<BannerUnify.BannerItem> bannerItems) {
                // Every banner delivery builds a fresh adapter and reconfigures the indicator. The
                // adapter starts empty and is then filled through setDatas and
                // notifyDataSetChanged.
                bannerAdapter = new PlayBannerAdapter(new ArrayList<>());
                headerView.banner.addBannerLifecycleObserver(PlayPlaceActivity.this)//添加生命周期观察者
                        .setAdapter(bannerAdapter).setIndicator(new RectangleIndicator(PlayPlaceActivity.this))//指示器
                        .setIndicatorSelectedColor(getResources().getColor(R.color.color_90c521)).setIndicatorNormalColor(getResources().getColor(R.color.color_80)).setIndicatorNormalWidth((int) BannerUtils.dp2px(10)).setIndicatorSpace((int) BannerUtils.dp2px(5)).setIndicatorSelectedWidth((int) BannerUtils.dp2px(22)).setOnBannerListener(PlayPlaceActivity.this);//点击事件
                bannerAdapter.setDatas(bannerItems);
                bannerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.ivSearch.setOnClickListener(new View.OnClickListener() { //设置 点击事件 监听 搜索按钮
            @Override
            public void onClick(View v) {
                String mShopName = mDataBinding.editName.getText().toString();
                // Empty text is silently ignored here, whereas the keyboard action shows a hint
                // toast instead.
                if (!TextUtils.isEmpty(mShopName)) {
                    ARouter.getInstance().build("/playplace/playplace_list").withString("name", mShopName).navigation();//点击跳转到,搜索列表界面
                }

            }
        });
        //输入法回车搜索
        mDataBinding.editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //按下回车键触发
                String mShopName = mDataBinding.editName.getText().toString();
                // actionId and event are not checked, so any editor action runs this search.
                // Returning true consumes the action for empty text; after navigating, false lets
                // the default handling go on.
                if (mShopName.isEmpty()) {
                    ToastUtil.show(getString(R.string.search_hint_search));
                    return true;

                } else {
                    ARouter.getInstance().build("/playplace/playplace_list").withString("name", mShopName).navigation();//点击跳转到,搜索列表界面
                }

                return false;
            }
        });
    }

    @Override
    protected void processLogic() {
        mViewModel.getBanner();
        mViewModel.getLabelData();//获取标签列表 分类
        // Banner and labels are requested before the position is known; the paged list waits for
        // the location fix, or loads at once when the location permission is refused.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            // When the permission is granted, the refresh waits for the location fix. When it is
            // refused, the refresh runs at once and the view model's lat and lon are left unset
            // here.
            if (granted) {
                startLocation();//开启定位 定位成功后刷新列表
            } else {
                refreshLayout.autoRefresh();
            }
        });

    }

    private void startLocation() {
        //定位
        setLoadSir(mDataBinding.llLayout);
        mLocationManager = TencentLocationManager.getInstance(this);
        // The callback is delivered on the main looper, so it can call showContent and autoRefresh
        // directly.
        mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                Log.e("TAG", "onLocationChanged: " + tencentLocation.getAddress());
                //定位成功
                showContent();
                // Coordinates are copied only on ERROR_OK. On any other code the refresh still
                // runs with whatever lat and lon the view model already held.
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

    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Created here rather than in bindAdapter, and the activity handles row taps.
        playPlaceAdapter = new PlayPlaceAdapter();
        playPlaceAdapter.setOnItemClickListener(this);
        return playPlaceAdapter;


    }

    /**
     * 绑定列表adapter并添加头部
     */
    private void bindAdapter() {
        mDataBinding.recycleCultural.setAdapter(playPlaceAdapter);//recycler adapter
        // Added as a header of the list adapter, so the header scrolls together with the rows.
        playPlaceAdapter.addHeaderView(getHeaderView());//头部要从这里添加
    }

    private View getHeaderView() {
        // Inflated against recycleCultural for layout parameters but not attached, because the
        // adapter attaches it as a header.
        headerView = (HomeActivityPlayPlaceHeaderBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_activity_play_place_header, mDataBinding.recycleCultural, false);
        headerView.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list screen without a name extra, unlike the two search paths.
                ARouter.getInstance().build("/playplace/playplace_list").navigation();//点击跳转到,玩法列表界面
            }
        });

        return headerView.getRoot();
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Sends the base class's mPage and mPageSize as they stand after super runs. The false
        // flag marks the request as a further page.
        mViewModel.loadData(false, mPage, mPageSize);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The true flag marks this request as a refresh, so its result replaces the rows.
        mViewModel.loadData(true, mPage, mPageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof PlayPlaceLaberSelectedAdapter) { //分类
            // All labels are redrawn before the filter changes and the list reloads.
            adapter.notifyDataSetChanged();//刷新标签视图,设置点击响应
            PlayPlaceLaberSelectedAdapter addpter = (PlayPlaceLaberSelectedAdapter) adapter;
            LabelUnify item = addpter.getItem(position);
            // The tapped label's id becomes the filter that the following no-argument loadData
            // uses.
            mViewModel.mTagId = item.getId();//设置标签的id
            mViewModel.loadData();//按标签重新加载
        } else if (adapter instanceof PlayPlaceAdapter) { //跳转h5 id
            PlayPlaceAdapter addpter = (PlayPlaceAdapter) adapter;
            PlayPlaceEntity mPlayPlaceEntity = addpter.getItem(position);
            // List rows and ad items both open the same H5 detail route, built from the entity id
            // and fromModel=destination_bag_fun.
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + mPlayPlaceEntity.getId() + "&fromModel=destination_bag_fun").navigation();
        } else if (adapter instanceof PlayUnifiedAdapter) {
            PlayUnifiedAdapter addpter = (PlayUnifiedAdapter) adapter;
            PlayPlaceEntity mEntity = addpter.getItem(position);
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + mEntity.getId() + "&fromModel=destination_bag_fun").navigation();
        } else {
            // Any other adapter only shows the tapped position in a toast.
            ToastUtil.show("onclick:" + position);
        }

    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Only BannerItem data opens a page, using the item's own id; any other data type is
        // ignored.
        if (data instanceof BannerUnify.BannerItem) {
            BannerUnify.BannerItem mBannerItem = (BannerUnify.BannerItem) data;
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + mBannerItem.getId() + "&fromModel=destination_bag_fun").navigation();
        }
    }
}
