/*
 * Screen that lists strategies, with a label filter strip and a name search, driven by
 * StrategyListViewModel through pull-to-refresh and load-more. ARouter injects the search name in
 * onCreate, performDataBinding pushes it into the view model, and processLogic requests the
 * labels, reads the stored coordinates and starts the first refresh. Both onRefresh and onLoadMore
 * call loadData with the current tag id, name and paging values, and the observed LiveData then
 * replaces or extends the list. Label clicks change the tag filter and refresh; strategy clicks
 * open a web page.
 */
package com.zennelix.module_home.strategy.list;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.jalvotec.lib_common.views.bean.home.StrategyEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityStrategyListBinding;
import com.zennelix.module_home.strategy.adapter.StrategyLaberSelectedListAdapter;
import com.zennelix.module_home.strategy.adapter.StrategyListAdapter;

import java.util.List;

@Route(path = "/strategy/strategy_list")
public class StrategyListActivity extends PageActivity<HomeActivityStrategyListBinding, StrategyListViewModel> implements OnItemClickListener {

    /**
     * Assigned only in getBaseQuickAdapter; bindAdapter and the list observers depend on that
     * having run first.
     */
    private StrategyListAdapter strategyListAdapter;

    //标签筛选适配器
    private StrategyLaberSelectedListAdapter strategyLaberSelectedAdapter;

    //搜索名称
    public String mName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so mName already holds the intent's "name" extra when any
        // base-class setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_strategy_list;
    }

    @Override
    protected StrategyListViewModel createViewModel() {
        return ViewModelProviders.of(this).get(StrategyListViewModel.class);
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
        // postValue delivers on the main thread later rather than at once, so mName.getValue() can
        // still return the old value right after this call.
        mViewModel.mName.postValue(mName);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        //绑定列表适配器
        bindAdapter();
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        //攻略列表数据
        mViewModel.mStrategyListData.observe(this, new Observer<List<StrategyEntity>>() {
            @Override
            public void onChanged(List<StrategyEntity> dataList) {
                // The refresh indicator is stopped even for a null list. A null or empty list
                // clears the adapter and then shows the no-data state.
                finishRefresh();
                strategyListAdapter.setList(dataList);
                if (dataList == null || dataList.size() == 0) {
                    noData();
                }
            }
        });
        //攻略列表更多数据
        mViewModel.mStrategyListMoreData.observe(this, new Observer<List<StrategyEntity>>() {
            @Override
            public void onChanged(List<StrategyEntity> dataList) {
                finishMoreData();
                // Load-more pages are appended here, while the refresh observer above replaces the
                // whole list.
                strategyListAdapter.addData(dataList);
            }
        });
        //标签适配器
        mViewModel.mLabelUnifyListData.observe(this, new Observer<List<LabelUnify>>() {
            @Override
            public void onChanged(List<LabelUnify> labelUnifyList) {
                // A new label adapter is built each time labels arrive, so the selection starts
                // again at position 0, the entry the model inserts first.
                strategyLaberSelectedAdapter = new StrategyLaberSelectedListAdapter(labelUnifyList);
                // Shares onItemClick with the strategy list; the instanceof checks there tell the
                // two adapters apart.
                strategyLaberSelectedAdapter.setOnItemClickListener(StrategyListActivity.this::onItemClick);
                mDataBinding.rvLabel.setAdapter(strategyLaberSelectedAdapter);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        //查询
        mDataBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh triggers onRefresh, which reads the name from the view model, so the
                // search needs no request of its own.
                if (!TextUtils.isEmpty(mViewModel.mName.getValue())) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                } else {
                    ToastUtil.show("输入的名称为空");
                }
            }
        });

    }

    @Override
    protected void processLogic() {
        //请求标签列表
        mViewModel.getLabelData();
        // The coordinates are read before the autoRefresh below, so the first load already has
        // them; MMKV returns 0.0 for a missing key.
        mViewModel.lon = MmkvHelper.getInstance().getMmkv().decodeDouble("longitude");
        mViewModel.lat = MmkvHelper.getInstance().getMmkv().decodeDouble("latitude");
        //刷新请求数据
        refreshLayout.autoRefresh();
    }


    @Override
    protected @Nullable
    SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected @NonNull
    BaseQuickAdapter getBaseQuickAdapter() {
        // Builds the list adapter and registers this activity as its click listener; bindAdapter
        // attaches this same instance to recycleCultural.
        strategyListAdapter = new StrategyListAdapter();
        strategyListAdapter.setOnItemClickListener(this);
        return strategyListAdapter;
    }

    private void bindAdapter() {
        mDataBinding.recycleCultural.setAdapter(strategyListAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        if (adapter instanceof StrategyLaberSelectedListAdapter) {

            // Redraws the chips so the highlight follows the index that the adapter stored in
            // setOnItemClick before this callback ran.
            adapter.notifyDataSetChanged();

            // The clicked label's id becomes the tag filter that later onRefresh and onLoadMore
            // calls pass to loadData.
            mViewModel.mTagId = ((StrategyLaberSelectedListAdapter) adapter).getItem(position).getId();

            refreshLayout.autoRefresh();
        } else if (adapter instanceof StrategyListAdapter) {


            // Opens the web route with a bundled asset page, passing the strategy id and a
            // fromModel value in the hash query string.
            ARouter.getInstance().build("/Web/web")
                    .withString("url",
                            "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id="
                                    + ((StrategyListAdapter) adapter).getItem(position).getId() + "&fromModel=destination_bag_guideline")
                    .navigation();

        } else {
            // Clicks from any other adapter only show the clicked position in a toast.
            ToastUtil.show("onclick:" + position);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The base handler runs first and mPage is read afterwards, so any page change it makes is
        // included; false marks the request as a load-more.
        mViewModel.loadData(false, mViewModel.mTagId, mViewModel.mName.getValue(), mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Same request as onLoadMore, but flagged true as a refresh.
        mViewModel.loadData(true, mViewModel.mTagId, mViewModel.mName.getValue(), mPage, mPageSize);
    }
}
