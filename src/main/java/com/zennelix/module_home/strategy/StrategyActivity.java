/*
 * Builds a screen whose RecyclerView carries a header above a paged list fetched with the stored
 * longitude and latitude. The header holds a banner, a label row and a short list filtered by the
 * selected label. processLogic starts the banner and label requests and an automatic refresh. The
 * StrategyViewModel LiveData streams then fill each part, and the arrival of labels triggers the
 * first filtered-list request. The activity is the click listener for all three item adapters and
 * the banner, tells them apart by type, and opens detail pages as a bundled H5 asset through the
 * /Web/web route.
 */
package com.zennelix.module_home.strategy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.StrategyEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.map.geolocation.TencentLocationManager;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityStrategyBinding;
import com.zennelix.module_home.databinding.HomeActivityStrategyHeaderBinding;
import com.zennelix.module_home.strategy.adapter.StrategyAdapter;
import com.zennelix.module_home.strategy.adapter.StrategyBannerAdapter;
import com.zennelix.module_home.strategy.adapter.StrategyLaberSelectedAdapter;
import com.zennelix.module_home.strategy.adapter.StrategyUnifiedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through ARouter at /strategy/strategy; hands its refresh layout and main adapter to
 * PageActivity through getRefreshLayout and getBaseQuickAdapter.
 */
@Route(path = "/strategy/strategy")
public class StrategyActivity extends PageActivity<HomeActivityStrategyBinding, StrategyViewModel> implements OnItemClickListener, OnBannerListener {

    /**
     * Main paged list adapter, created in getBaseQuickAdapter and also carrying the header view.
     */
    private StrategyAdapter strategyAdapter;
    /**
     * Adapter for the label-filtered header list; created on the first mListDataWithOnePage
     * emission and reused after that.
     */
    private StrategyUnifiedAdapter unifiedAdapter;
    /**
     * Replaced with a new instance on every label emission.
     */
    private StrategyLaberSelectedAdapter strategyLaberSelectedAdapter;
    /**
     * Binding of the inflated header, set in getHeaderView and read by the label, one-page and
     * banner observers.
     */
    private HomeActivityStrategyHeaderBinding headerView;

    /**
     * Recreated on each banner emission.
     */
    private StrategyBannerAdapter bannerAdapter;
    private TencentLocationManager mLocationManager;

    @Override
    protected StrategyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(StrategyViewModel.class);
    }

    @Override
    protected int initContentViewId(@Nullable Bundle savedInstanceState) {
        return R.layout.home_activity_strategy;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        // bindAdapter uses strategyAdapter, which is assigned only in getBaseQuickAdapter, and it
        // inflates headerView, which the banner and one-page observers use directly, so it must
        // exist before that data arrives.
        bindAdapter();
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        mViewModel.mListData.observe(this, new Observer<List<StrategyEntity>>() {
            @Override
            public void onChanged(List<StrategyEntity> strategyEntities) {
                // Ends the refresh animation first, so it stops even when the result is empty.
                finishRefresh();
                // Null means an empty refresh; it clears the list shown before.
                strategyAdapter.setList(strategyEntities);
                if (strategyEntities == null || strategyEntities.size() == 0) {
                    // A null or empty page replaces the list and then switches to the no-data
                    // state.
                    noDataWithNoEmptyView();
                }
            }
        });

        mViewModel.mListMoreData.observe(this, new Observer<List<StrategyEntity>>() {
            @Override
            public void onChanged(List<StrategyEntity> list) {
                // Appends the page; the no-next-page case also arrives here, with the no-more flag
                // sent separately through onLoadMoreEmpty.
                finishMoreData();
                strategyAdapter.addData(list);
            }
        });
        mViewModel.mLabelUnifyListData.observe(this, new Observer<List<LabelUnify>>() {
            @Override
            public void onChanged(List<LabelUnify> list) {
                // A new adapter is built from each label list, so a repeated emission resets the
                // label row.
                strategyLaberSelectedAdapter = new StrategyLaberSelectedAdapter(list);
                strategyLaberSelectedAdapter.setOnItemClickListener(StrategyActivity.this);
                // Guarded because headerView is set only once getHeaderView has run.
                if (headerView != null) {
                    headerView.rvLabel.setAdapter(strategyLaberSelectedAdapter);
                }
                // Labels arriving starts the first filtered request, with mTagId still unset until
                // a label is clicked.
                mViewModel.loadData();
            }
        });

        mViewModel.mListDataWithOnePage.observe(this, new Observer<List<StrategyEntity>>() {
            @Override
            public void onChanged(List<StrategyEntity> list) {
                // Created lazily, so later emissions, such as those after a label click, only swap
                // the list.
                if (unifiedAdapter == null) {
                    unifiedAdapter = new StrategyUnifiedAdapter();
                    unifiedAdapter.setOnItemClickListener(StrategyActivity.this);
                    headerView.rvAd.setAdapter(unifiedAdapter);
                }
                unifiedAdapter.setList(list);
            }
        });

        mViewModel.mBannerUnifyListData.observe(this, new Observer<List<BannerUnify.BannerItem>>() {
            @Override
            public void onChanged(List<BannerUnify.BannerItem> list) {
                // Starts empty; the real items are set after the banner is configured.
                bannerAdapter = new StrategyBannerAdapter(new ArrayList<>());
                // Indicator sizes are given in dp and converted to pixels: 10 dp normal width, 22
                // dp selected width, 5 dp gap; clicks go to OnBannerClick.
                headerView.banner.addBannerLifecycleObserver(StrategyActivity.this)
                        .setAdapter(bannerAdapter)
                        .setIndicator(new RectangleIndicator(StrategyActivity.this))
                        .setIndicatorSelectedColor(StrategyActivity.this.getResources().getColor(R.color.color_90c521))
                        .setIndicatorNormalColor(getResources().getColor(R.color.color_80))
                        .setIndicatorNormalWidth((int) BannerUtils.dp2px(10))
                        .setIndicatorSpace((int) BannerUtils.dp2px(5))
                        .setIndicatorSelectedWidth((int) BannerUtils.dp2px(22))
                        .setOnBannerListener(StrategyActivity.this);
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
            public void onClick(View view) {
                // An empty field does nothing here, while the keyboard action below shows a hint
                // instead.
                String name = mDataBinding.editName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                ARouter.getInstance().
                        build("/strategy/strategy_list")
                        .withString("name", name)
                        .navigation();
            }
        });
        mDataBinding.editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String name = mDataBinding.editName.getText().toString();
                if (name.isEmpty()) {
                    ToastUtil.show(getString(R.string.search_hint_search));
                    // Returning true consumes the action, so nothing else handles the empty
                    // search.
                    return true;
                }
                ARouter.getInstance().
                        build("/strategy/strategy_list")
                        .withString("name", name)
                        .navigation();
                // Returning false leaves the editor action to its default handling after
                // navigating.
                return false;
            }
        });
    }

    @Override
    protected void processLogic() {
        // Banner and label requests run independently of the list refresh.
        mViewModel.getBanner();
        mViewModel.getLabelData();
        // Coordinates are set before autoRefresh, so the first refresh request already carries
        // them.
        mViewModel.lon = MmkvHelper.getInstance().getMmkv().decodeDouble("longitude");
        mViewModel.lat = MmkvHelper.getInstance().getMmkv().decodeDouble("latitude");
        // Shows the refresh state and leads to onRefresh, which requests the first page.
        refreshLayout.autoRefresh();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The only place strategyAdapter is assigned; the activity listens to its item clicks.
        strategyAdapter = new StrategyAdapter();
        strategyAdapter.setOnItemClickListener(this);
        return strategyAdapter;
    }

    private void bindAdapter() {
        // Attaches the main adapter to recycleCultural and places the header above its items.
        mDataBinding.recycleCultural.setAdapter(strategyAdapter);
        strategyAdapter.addHeaderView(getHeaderView());
    }

    private View getHeaderView() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated against the RecyclerView without attaching, so the adapter can add it as a
        // header.
        headerView = DataBindingUtil.inflate(inflater, R.layout.home_activity_strategy_header, mDataBinding.recycleCultural, false);
        headerView.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The more link opens the list route with no name, unlike the search actions.
                ARouter.getInstance().build("/strategy/strategy_list")
                        .navigation();
            }
        });
        return headerView.getRoot();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // mPage is read after super.onLoadMore returns, so any page change made there applies to
        // this request.
        mViewModel.loadData(false, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mViewModel.loadData(true, mPage, mPageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // One listener serves the label, main and header-list adapters, so the adapter type picks
        // the action.
        if (baseQuickAdapter instanceof StrategyLaberSelectedAdapter) {
            LabelUnify item = ((StrategyLaberSelectedAdapter) baseQuickAdapter).getItem(position);
            // Selecting a label stores its id and reloads only the header list; the paged list
            // stays as it is.
            mViewModel.mTagId = item.getId();
            mViewModel.loadData();
        } else if (baseQuickAdapter instanceof StrategyAdapter) {
            // The detail page is the bundled H5 app opened through /Web/web, with the item id in
            // the hash route.
            StrategyEntity item = ((StrategyAdapter) baseQuickAdapter).getItem(position);
            //攻略详情 destination_bag_guideline
            ARouter.getInstance().
                    build("/Web/web")
                    .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + item.getId() + "&fromModel=destination_bag_guideline")
                    .navigation();
        } else if (baseQuickAdapter instanceof StrategyUnifiedAdapter) {
            StrategyEntity item = ((StrategyUnifiedAdapter) baseQuickAdapter).getItem(position);
            //攻略详情 destination_bag_guideline
            ARouter.getInstance().
                    build("/Web/web")
                    .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + item.getId() + "&fromModel=destination_bag_guideline")
                    .navigation();
        } else {
            // Any other adapter only shows the clicked position.
            ToastUtil.show("onclick:" + position);
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Banner items carry the document id copied in by the ViewModel, so they open the same
        // detail page.
        if (data instanceof BannerUnify.BannerItem) {
            ARouter.getInstance().
                    build("/Web/web")
                    .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((BannerUnify.BannerItem) data).getId() + "&fromModel=destination_bag_guideline")
                    .navigation();
        }
    }

}
