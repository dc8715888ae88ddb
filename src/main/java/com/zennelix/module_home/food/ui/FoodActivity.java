/*
 * Shows the food page: a banner, a row of city labels and a paged food list with pull-to-refresh.
 * processLogic asks the view model for cities and banners. The city observer fills the label row,
 * takes the first city's latitude and longitude and starts the first food load. Later loads come
 * from refresh, load-more or a label tap, which stores the tapped city's coordinates and triggers
 * an automatic refresh. Taps on food items and banners open a web detail page, and the search box
 * opens the "more" food page.
 */
package com.zennelix.module_home.food.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.adapter.BannerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zennelix.base.bean.response.BannerEntity;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityFoodBinding;
import com.zennelix.module_home.food.FoodViewModel;
import com.zennelix.module_home.food.adapter.CityLaberSelectedAdapter;
import com.zennelix.module_home.food.adapter.FoodAdapter;

import java.util.ArrayList;

/**
 * The route lets ARouter open this screen by path. The activity is the click listener for both
 * adapters and the banner.
 */
@Route(path = "/food/food")
public class FoodActivity extends PageActivity<HomeActivityFoodBinding, FoodViewModel> implements OnItemClickListener, OnBannerListener {
    /**
     * Created in getBaseQuickAdapter; mListData replaces its items and mListMoreData appends to
     * them.
     */
    private FoodAdapter mAdapter;
    private BannerAdapter mBannerAdapter;
    /**
     * City label row; the tapped entry supplies the coordinates for the next food load.
     */
    private CityLaberSelectedAdapter selectedAdapter;

    /**
     * 到底加载更多回调，额外处理
     *
     * @param refreshLayout RefreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Passes false as the first argument, unlike onRefresh, together with the page counters
        // the base class keeps.
        mViewModel.loadData(false, true, "", mPage, mPageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Also reached through refreshLayout.autoRefresh after a city label is tapped.
        mViewModel.loadData(true, true, "", mPage, mPageSize);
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
    protected FoodViewModel createViewModel() {
        return ViewModelProviders.of(this).get(FoodViewModel.class);
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // The refresh spinner stops and content shows even when data is null; an empty list
        // replaces the items and then shows the no-data state.
        mViewModel.mListData.observe(this, data -> {
            // 完成刷新
            finishRefresh();
            // 显示内容布局
            showContent();
            if (data != null) {
                mAdapter.setList(data);
                if (data.size() == 0) {
                    // 没有任何数据
                    noData();
                }
            }
        });

        // Stops the load-more footer and appends the new page after the existing items.
        mViewModel.mListMoreData.observe(this, data -> {
            finishMoreData();
            mAdapter.addData(data);
        });

        mViewModel.cityLive.observe(this, citys -> {
            Log.d("cityResult", citys.toString());
            selectedAdapter.setList(citys.getList());
            selectedAdapter.notifyDataSetChanged();

            // When a city is present, the first city's coordinates drive the initial food
            // load.
            if (!citys.getList().isEmpty()) {
                mViewModel.lat = citys.getList().get(0).getVariables().getLatitude();
                mViewModel.lon = citys.getList().get(0).getVariables().getLongitude();
            }
            // Runs whether or not any city came back, so an empty list loads with whatever lat and
            // lon the view model already held.
            mViewModel.loadData(true, true, "", mPage, mPageSize);
        });

        mViewModel.bannerLive.observe(this, banners -> {
            Log.d("bannerResult", banners.toString());
            // Replaces the banner items wholesale with the returned list.
            mBannerAdapter.setDatas(banners.getList());
            mBannerAdapter.notifyDataSetChanged();
        });

        mViewModel.errorLive.observe(this, code -> {
            // Hands the error code to the base class's failure display.
            showFailure(code);
        });
    }

    @Override
    protected void performDataBinding() {
        super.performDataBinding();
        // Gives the layout's binding expressions access to the view model.
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        bindAdapter();
    }
    private void bindAdapter() {
        // Starts empty; bannerLive fills it later.
        mBannerAdapter = new BannerAdapter(FoodActivity.this, new ArrayList<>());
        // Indicator sizes convert from dp, so the selected bar is 22dp wide against 10dp for the
        // others, with 5dp between bars.
        mDataBinding.resBanner.addBannerLifecycleObserver(FoodActivity.this)//添加生命周期观察者
                .setAdapter(mBannerAdapter)
                .setIndicator(new RectangleIndicator(FoodActivity.this))
                .setIndicatorSelectedColor(getResources().getColor(R.color.color_90c521))
                .setIndicatorNormalColor(getResources().getColor(R.color.color_80))
                .setIndicatorNormalWidth((int) BannerUtils.dp2px(10))
                .setIndicatorSpace((int) BannerUtils.dp2px(5))
                .setIndicatorSelectedWidth((int) BannerUtils.dp2px(22))
                .setOnBannerListener(FoodActivity.this);
        // Shares this activity's onItemClick with the food adapter, which tells the two apart by
        // adapter type.
        selectedAdapter = new CityLaberSelectedAdapter(R.layout.home_item_cultural_laber_select,new ArrayList<>());
        selectedAdapter.setOnItemClickListener(this);
        mDataBinding.rvLabel.setAdapter(selectedAdapter);
    }
    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_food;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Builds the food adapter, attaches it to the list and returns it so the base class can
        // drive paging.
        mAdapter = new FoodAdapter(R.layout.home_item_food, new ArrayList<>());
        mDataBinding.recycleFood.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        return mAdapter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the "more" page with no search term.
                ARouter.getInstance().build("/food/food_more").navigation();
            }
        });
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String searchName = mDataBinding.etSearch.getText().toString();
                // An empty query only shows a hint, and returning true consumes the editor action.
                if (searchName.isEmpty()) {
                    ToastUtil.show(getString(R.string.search_hint_search));
                    return true;
                }
                // Passes the typed text as searchName, then returns false so the editor's default
                // handling still runs.
                ARouter.getInstance().build("/food/food_more").withString("searchName",searchName).navigation();
                return false;
            }
        });
    }

    @Override
    protected void processLogic() {
        // 初始化 LoadSir
        setLoadSir(mDataBinding.llLayout);
        // The city result triggers the first food load, so the list stays empty until getCity
        // answers.
        mViewModel.getCity();
        mViewModel.getBanner();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if(adapter instanceof CityLaberSelectedAdapter){
            // Redraws the whole label list before reading the tapped item.
            adapter.notifyDataSetChanged();
            mViewModel.lat = ((CityLaberSelectedAdapter) adapter).getItem(position).getVariables().getLatitude();
            mViewModel.lon = ((CityLaberSelectedAdapter) adapter).getItem(position).getVariables().getLongitude();
            // Sets the new coordinates and city id first, because autoRefresh leads to onRefresh,
            // which calls loadData and reads them.
            mViewModel.dens.postValue(((CityLaberSelectedAdapter) adapter).getItem(position).getId());
            refreshLayout.autoRefresh();
        }else if(adapter instanceof FoodAdapter){
            // The id goes into the page's hash route; for an item with id 42 the URL ends in
            // "detailPage?id=42&fromModel=destination_bag_food".
            ARouter.getInstance()
                    .build("/Web/web")
                    .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((FoodAdapter) adapter).getItem(position).getId()+"&fromModel=destination_bag_food")
                    .navigation();
        } else {
            // Fallback for any other adapter: only shows the tapped position.
            ToastUtil.show("onclick:" + position);
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Taps on banner data of any other type do nothing.
        if (data instanceof BannerEntity) {
            ARouter.getInstance()
                    .build("/Web/web")
                    .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id="  + ((BannerEntity) data).getVariables().getDocument_id() +"&fromModel=destination_bag_food")
                    .navigation();
        }
    }
}
