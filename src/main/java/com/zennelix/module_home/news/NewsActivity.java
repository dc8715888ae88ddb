/*
 * Shows a paged news list with a banner header and opens a web detail page when an article or
 * banner is tapped. processLogic loads banners and starts the first refresh. Refresh and load-more
 * call loadData with mPage and mPageSize, and the view model's live data feed the list adapter and
 * the banner. getBaseQuickAdapter creates newsAdapter, and bindAdapter, run from initDataAndView,
 * needs it to already exist to attach it and the header.
 */
package com.zennelix.module_home.news;

import android.os.Bundle;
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
import com.jalvotec.lib_common.views.bean.home.NewsEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityNewsBinding;
import com.zennelix.module_home.databinding.HomeActivityNewsHeaderBinding;
import com.zennelix.module_home.news.adapter.NewsAdapter;
import com.zennelix.module_home.news.adapter.NewsBannerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/news")
public class NewsActivity extends PageActivity<HomeActivityNewsBinding, NewsViewModel>
        implements OnItemClickListener, OnBannerListener {
    /**
     * Assigned only in getBaseQuickAdapter, and bindAdapter reads it.
     */
    private NewsAdapter newsAdapter;
    /**
     * Set by getHeaderView. The banner observer reaches the banner through it, so the header must
     * be inflated before banner data arrives.
     */
    private HomeActivityNewsHeaderBinding headerView;
    private NewsBannerAdapter bannerAdapter;

    @Override
    protected NewsViewModel createViewModel() {
        return ViewModelProviders.of(this).get(NewsViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_news;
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
        bindAdapter();
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // A refresh result replaces the list. A null or empty result clears it and calls
        // noDataWithNoEmptyView.
        mViewModel.mListData.observe(this, new Observer<List<NewsEntity>>() {
            @Override
            public void onChanged(List<NewsEntity> newsEntities) {
                finishRefresh();
                newsAdapter.setList(newsEntities);
                if (newsEntities == null || newsEntities.size() == 0) {
                    noDataWithNoEmptyView();
                }
            }
        });
        // Each load-more page is appended after the current rows.
        mViewModel.mListMoreData.observe(this, new Observer<List<NewsEntity>>() {
            @Override
            public void onChanged(List<NewsEntity> newsEntities) {
                finishMoreData();
                newsAdapter.addData(newsEntities);
            }
        });
        // Each banner result builds a new adapter and reconfigures the banner before filling it.
        // The indicator is 10dp wide for normal dots and 22dp for the selected one, with 5dp
        // between them, each converted to pixels by dp2px.
        mViewModel.mBannerUnifyListData.observe(this, new Observer<List<BannerUnify.BannerItem>>() {
            @Override
            public void onChanged(List<BannerUnify.BannerItem> itemData) {
                bannerAdapter = new NewsBannerAdapter(new ArrayList<>());
                // Ties the banner to this activity's lifecycle and routes banner clicks to
                // OnBannerClick.
                headerView.banner.addBannerLifecycleObserver(NewsActivity.this)
                        .setAdapter(bannerAdapter)
                        .setIndicator(new RectangleIndicator(NewsActivity.this))
                        .setIndicatorSelectedColor(getResources().getColor(R.color.color_90c521))
                        .setIndicatorNormalColor(getResources().getColor(R.color.color_80))
                        .setIndicatorNormalWidth((int) BannerUtils.dp2px(10))
                        .setIndicatorSpace((int) BannerUtils.dp2px(5))
                        .setIndicatorSelectedWidth((int) BannerUtils.dp2px(22))
                        .setOnBannerListener(NewsActivity.this);
                bannerAdapter.setDatas(itemData);
                bannerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty box shows a hint and returns true to consume the action. Otherwise it
                // returns false and leaves the action to the default handling.
                if (mDataBinding.editName.getText().toString().isEmpty()) { // 检测
                    ToastUtil.show(getString(R.string.search_hint_search));
                    return true;
                } else {
                    return false;
                }

            }
        });
    }

    @Override
    protected void processLogic() {
        // The banner request and the first list refresh start independently. autoRefresh leads
        // into onRefresh.
        mViewModel.getBanner();
        refreshLayout.autoRefresh();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }


    /**
     * Creates the list adapter and registers this activity for item taps. The adapter is returned
     * for the base class to use.
     */
    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        newsAdapter = new NewsAdapter();
        newsAdapter.setOnItemClickListener(this);
        return newsAdapter;
    }

    private void bindAdapter() {
        mDataBinding.recycleCultural.setAdapter(newsAdapter);
        newsAdapter.addHeaderView(getHeaderView());

    }

    private View getHeaderView() {
        // Inflated against the RecyclerView for layout params but not attached to it, because
        // addHeaderView places it inside the adapter.
        headerView = (HomeActivityNewsHeaderBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_activity_news_header, mDataBinding.recycleCultural, false);

        headerView.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a toast and does not navigate.
                ToastUtil.show("onclick: 全部");
            }
        });
        return headerView.getRoot();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // false marks a load-more and true a refresh. Both send the base class's current mPage and
        // mPageSize.
        mViewModel.loadData(false, mPage, mPageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mViewModel.loadData(true, mPage, mPageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof NewsAdapter) {
            // Opens the bundled H5 detail page for the article id, with
            // fromModel=destination_bag_article.
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((NewsAdapter) adapter).getItem(position).getId() + "&fromModel=destination_bag_article").navigation();
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Only BannerItem data navigates, to the same article detail page. Any other data type is
        // ignored.
        if (data instanceof BannerUnify.BannerItem){
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((BannerUnify.BannerItem) data).getId() + "&fromModel=destination_bag_article").navigation();
        }
    }
}
