/*
 * Hot spring home screen with a banner, tag filters, a horizontal list of springs for the chosen
 * tag and a pageable hot list. processLogic wires the adapters, requests the tag types and starts
 * an auto refresh. The refresh loads the banners and the first page, and load-more appends later
 * pages. The view model answers through live data observed in createObserver. The type result
 * picks the first tag and loads that tag's springs, so tag loading waits on the type request. Taps
 * on tags reload tag data, while taps on items and banners open a bundled H5 detail page through
 * ARouter.
 */
package com.zennelix.module_home.more.spring.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.adapter.BannerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zennelix.base.bean.response.BannerEntity;
import com.zennelix.base.bean.response.BaseLabelEntity;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivitySpringBinding;
import com.zennelix.module_home.more.spring.SpringViewModel;
import com.zennelix.module_home.more.spring.adapter.SpringAdapter;
import com.zennelix.module_home.more.spring.adapter.SpringHotAdapter;
import com.zennelix.module_home.more.spring.adapter.SpringSelectedAdapter;

import java.util.ArrayList;

@Route(path = "/spring/spring")
public class SpringActivity extends PageActivity<HomeActivitySpringBinding, SpringViewModel> implements OnRefreshLoadMoreListener, OnItemClickListener, OnBannerListener {

    private SpringSelectedAdapter selectedAdapter;//标签筛选
    private SpringAdapter mAdapter;
    private SpringHotAdapter mhHotAdapter;
    private BannerAdapter mBannerAdapter;
    /**
     * searchName is passed to every page request. tagId holds the tag used for the tag-filtered
     * list; it is first set from the type result and then from tag taps.
     */
    private String searchName, tagId;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected SpringViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SpringViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_spring;
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // A first-page result replaces the hot list and ends the refresh spinner. An empty page
        // switches the screen to the no-data state after the content is shown.
        mViewModel.mListData.observe(this, list -> {
            finishRefresh();
            showContent();
            mhHotAdapter.setList(list.getList());
            if (list.getList().size() == 0) {
                noData();
            }
        });

        // Later pages are appended to the list rather than replacing it.
        mViewModel.mListMoreData.observe(this, list -> {
            finishMoreData();
            mhHotAdapter.addData(list.getList());
        });

        mViewModel.mTagData.observe(this, list -> {
            mAdapter.setList(list.getList());
            mAdapter.notifyDataSetChanged();
        });

        // With at least one tag, the first becomes the default selection. With none, tagId keeps
        // its earlier value (null before any tap) and loadData still runs with it.
        mViewModel.filterLive.observe(this, list -> {
            if (list.getList().size() > 0) {
                tagId = ((BaseLabelEntity) list.getList().get(0)).getId();
            }
            mViewModel.loadData(tagId);
            selectedAdapter.setList(list.getList());
            selectedAdapter.notifyDataSetChanged();
        });

        // The indicator styling is reapplied after every banner update.
        mViewModel.bannerLive.observe(this, list -> {
            Log.d("bannerResult", list.toString());
            mBannerAdapter.setDatas(list.getList());
            mBannerAdapter.notifyDataSetChanged();
            setIndicator();
        });
        mViewModel.errorLive.observe(this, this::showFailure);
    }

    /**
     * Indicator sizes are given in dp and converted to pixels: 10 dp for normal dots, 22 dp for
     * the selected one and 5 dp between them. Taps on the banner come back to OnBannerClick.
     */
    private void setIndicator() {
        mDataBinding.resBanner
                .setIndicator(mDataBinding.indicator, false)
                .setIndicatorSelectedColor(getResources().getColor(R.color.color_90c521))
                .setIndicatorNormalColor(getResources().getColor(R.color.color_ff90))
                .setIndicatorNormalWidth((int) BannerUtils.dp2px(10))
                .setIndicatorSpace((int) BannerUtils.dp2px(5))
                .setIndicatorSelectedWidth((int) BannerUtils.dp2px(22))
                .setOnBannerListener(this);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected void processLogic() {
        mAdapter = new SpringAdapter(R.layout.home_item_scenic_grid, new ArrayList<>());
        mDataBinding.recycleSpring.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter.setOnItemClickListener(this);
        mDataBinding.recycleSpring.setAdapter(mAdapter);

        //筛选标签
        selectedAdapter = new SpringSelectedAdapter(R.layout.home_item_laber_select, new ArrayList<>());
        selectedAdapter.setOnItemClickListener(this);
        mDataBinding.rvLabel.setAdapter(selectedAdapter);

        mhHotAdapter = new SpringHotAdapter(R.layout.home_item_spring, new ArrayList<>());
        mhHotAdapter.setOnItemClickListener(this);
        mDataBinding.recycleHot.setAdapter(mhHotAdapter);

        mBannerAdapter = new BannerAdapter(this, new ArrayList<>());
        mDataBinding.resBanner.addBannerLifecycleObserver(this)
                .setAdapter(mBannerAdapter)
                .setIndicator(mDataBinding.indicator, false);
        setLoadSir(mDataBinding.llLayout);
        // The type request goes out before the auto refresh, and its result drives the first
        // tag-filtered load. autoRefresh triggers onRefresh, which loads the banners and the first
        // hot page.
        mViewModel.getGetType();
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This local shadows the field searchName, so the typed text goes only into the
                // list screen's route extra and not into this screen's own requests.
                String searchName = mDataBinding.etSearch.getText().toString();
                // Empty input shows a hint and returns true to consume the action, which keeps the
                // user on this screen. Non-empty input opens the spring list with the text and
                // returns false, so default editor handling still runs.
                if (searchName.isEmpty()) {
                    ToastUtil.show(getString(R.string.hint_search_food));
                    return true;
                }
                ARouter.getInstance().build("/spring/springList").withString("searchName", searchName).navigation();
                return false;
            }
        });
        mDataBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same list route as a search, but with no searchName extra.
                ARouter.getInstance().build("/spring/springList").navigation();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The base class's handler runs before the request, so the request uses mPage as that
        // handler leaves it.
        super.onLoadMore(refreshLayout);
        // The request takes the same fixed arguments as in onRefresh (true, 1 and two empty
        // strings); the two calls differ only through mPage.
        mViewModel.loadData(true, searchName, 1, mPage, mPageSize, "", "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A refresh reloads the banners as well as the first page.
        mViewModel.getBanner();
        mViewModel.loadData(true, searchName, 1, mPage, mPageSize, "", "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A tag tap reloads the horizontal spring list for that tag. Taps on the spring and hot
        // lists open the bundled H5 detail page with the item's id, and fromModel is set to the
        // hot spring form name.
        if (adapter instanceof SpringSelectedAdapter) {
            tagId = ((BaseLabelEntity) ((SpringSelectedAdapter) adapter).getItem(position)).getId();
            mViewModel.loadData(tagId);
            selectedAdapter.notifyDataSetChanged();
        } else if (adapter instanceof SpringAdapter) {
            // For an item with id 42, the URL ends in
            // detailPage?id=42&fromModel=destination_bag_hot_spring.
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((SpringAdapter) adapter).getItem(position).getId() + "&fromModel=destination_bag_hot_spring").navigation();
        } else if (adapter instanceof SpringHotAdapter) {
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((SpringHotAdapter) adapter).getItem(position).getId() + "&fromModel=destination_bag_hot_spring").navigation();
        }

    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Only BannerEntity data opens a detail page, which is found by the banner's document id
        // rather than its own id; other data types are ignored.
        if (data instanceof BannerEntity) {
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((BannerEntity) data).getVariables().getDocument_id() + "&fromModel=destination_bag_hot_spring").navigation();
        }
    }
}
