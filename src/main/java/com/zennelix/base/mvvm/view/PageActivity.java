/*
 * Base activity for a paged list backed by a SmartRefreshLayout and a BaseQuickAdapter, both
 * supplied by subclass hooks that default to null. Pull-to-refresh resets mPage to 1 and disables
 * load-more, while load-more increments mPage and disables refresh, so only one gesture runs at a
 * time; the finishing and failure methods re-enable the other gesture. Outcomes arrive through the
 * three events in the view model's ul holder. Without a refresh layout every refresh call is
 * skipped, but mPage still changes.
 */
package com.zennelix.base.mvvm.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zennelix.base.R;
import com.zennelix.base.mvvm.viewmodel.PageViewModel;

/**
 * 功能　: 泛型方式处理分页加载逻辑和异常情况的页面
 */
public abstract class PageActivity<DB extends ViewDataBinding, VM extends PageViewModel> extends BaseActivity<DB, VM> implements OnRefreshLoadMoreListener {

    /**
     * Page number starting at 1: onRefresh sets it to 1, onLoadMore adds one, and loadMoreFailure
     * takes one back.
     */
    protected int mPage = 1;
    /**
     * Kept for subclasses; nothing in this class reads it.
     */
    protected int mPageSize = 10;
    protected BaseQuickAdapter baseQuickAdapter;
    public SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // Only false triggers noMoreData; the true values posted by onRefresh and onLoadMore leave
        // the footer alone.
        mViewModel.ul.mIsHasNextPageEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isHasNextPage) {
                if (!isHasNextPage) {
                    noMoreData();
                }
            }
        });
        mViewModel.ul.onLoadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (!isSuccess) {
                    //加载失败
                    loadMoreFailure();
                }

            }
        });
        // True means the refresh failed; false is ignored.
        mViewModel.ul.onRefreshErrorEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {
                if (error) {
                    refreshFail();
                }
            }
        });
    }

    @Override
    protected void initDataAndView() {
        // Both hooks are read once here and cached; every other method reads these fields and
        // checks them for null.
        refreshLayout = getRefreshLayout();
        baseQuickAdapter = getBaseQuickAdapter();
        if (refreshLayout != null) {
            setRefreshConfig();
        }
    }

    /**
     * 初始化刷新配置
     */

    protected void setRefreshConfig() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 刷新失败
     * 1.刷新列表失败 2.刷新接口失败
     */
    protected void refreshFail(){
        //加载失败
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            // False marks the refresh as failed; load-more, which onRefresh disabled, is turned
            // back on next.
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(true);
        }
        if (baseQuickAdapter != null) {
            // The error view replaces the adapter's empty view, and tapping it starts a new
            // refresh.
            baseQuickAdapter.setEmptyView(getErrorView());
        }
    }

    /**
     * 结束刷新
     */
    protected void finishRefresh(){
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
            // Undoes the setEnableLoadMore(false) from onRefresh, and only when a refresh was
            // running.
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * 完成加载更多
     */
    protected void finishMoreData() {
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
            // Undoes the setEnableRefresh(false) from onLoadMore.
            refreshLayout.setEnableRefresh(true);
        }
    }


    /**
     * 加载更多失败
     */
    protected void loadMoreFailure() {
        // Rolls back the increment from onLoadMore so the next attempt asks for the same page: a
        // failed page 3 leaves mPage at 2, and the retry moves it back to 3.
        mPage--;
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(false);
        }
        //防止异常
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
        }
    }

    /**
     * 没有更多数据
     */
    protected void noMoreData() {
        if (refreshLayout != null) {
            // Shows the no-more-data footer and stops further load-more; refresh is enabled again
            // so the list can be reloaded from page 1.
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableRefresh(true);
        }
    }

    /**
     * 列表无数据
     */
    protected void noData() {
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setEmptyView(getEmptyView());
        }
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
        }

    }

    /**
     * 列表无数据 设置刷新组件可用，adapter不设置空布局时，使用adapter.setEmptyView("提示文字")
     */
    protected void noDataWithNoEmptyView() {
        //防止异常
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
        }
    }

    /** 获取空布局
     */
    private View getEmptyView() {
        // A new view without a parent is inflated on each call; tapping it runs autoRefresh, which
        // reaches onRefresh through the listener set in setRefreshConfig.
        View view = getLayoutInflater().inflate(R.layout.base_layout_empty, null, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
        return view;
    }

    /** 获取错误布局
     */
    private View getErrorView() {
        View view = getLayoutInflater().inflate(R.layout.base_layout_error, null, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
        return view;
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPage++;
        // Posting true gives both events a value their observers ignore, since they act only on
        // false.
        mViewModel.ul.mIsHasNextPageEvent.postValue(true);
        mViewModel.ul.onLoadMoreEvent.postValue(true);
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(false);
        }
    }



    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        mViewModel.ul.mIsHasNextPageEvent.postValue(true);
        mViewModel.ul.onLoadMoreEvent.postValue(true);
        if (refreshLayout != null) {
            // Blocks load-more during the refresh until finishRefresh or refreshFail re-enables
            // it.
            refreshLayout.setEnableLoadMore(false);
        }
    }


    /**
     * 获取baseQuickAdapter
     */
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The default null means no empty or error view is ever set.
        return null;
    }

    /**
     * 获取refreshLayout
     */
    protected SmartRefreshLayout getRefreshLayout() {
        // The default null skips setRefreshConfig and turns every refresh step into a no-op.
        return null;
    }

}
