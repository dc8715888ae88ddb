/*
 * Shows a pull-to-refresh, pageable list of comments and opens a comment's detail page when a row
 * is tapped. The refresh and load-more callbacks ask AllCommentViewModel for a page. Two LiveData
 * streams from it feed back: a refreshed page replaces the adapter's rows, and a further page is
 * appended. The adapter is built in getBaseQuickAdapter but only attached to the RecyclerView in
 * initDataAndView, so the former has to run before the latter.
 */
package com.zennelix.module_home.livetravel.allcomment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityAllCommentBinding;
import com.zennelix.module_home.livetravel.adapter.CommentAdapter;
import com.zennelix.module_home.livetravel.bean.Comments;

import java.util.List;

@Route(path = "/comment/all")
public class AllCommentActivity extends PageActivity<HomeActivityAllCommentBinding, AllCommentViewModel> implements OnItemClickListener {

    private CommentAdapter commentAdapter;
    /**
     * Resource id passed with every loadData call, where it becomes part of the request path.
     */
    public String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so any fields it fills are already set when the
        // base class's setup reads them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_all_comment;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected void performDataBinding() {
    }

    @Override
    protected AllCommentViewModel createViewModel() {
        // ViewModelProviders scopes the ViewModel to this activity, so a configuration change gets
        // the same instance and its LiveData back.
        return ViewModelProviders.of(this).get(AllCommentViewModel.class);
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        bindAdapter();
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // Refresh results: stop the refresh spinner, then replace every row.
        mViewModel.mCommentsListData.observe(this, new Observer<List<Comments>>() {
            @Override
            public void onChanged(List<Comments> comments) {
                finishRefresh();
                // A null list comes from onLoadEmpty. It clears the adapter and shows the no-data
                // state, as an empty list does.
                commentAdapter.setList(comments);
                if (comments == null || comments.size() == 0) {
                    noData();
                }
            }
        });
        // Load-more results: stop the footer and append after the existing rows; this stream has
        // no empty-state check.
        mViewModel.mCommentsListMoreData.observe(this, new Observer<List<Comments>>() {
            @Override
            public void onChanged(List<Comments> comments) {
                finishMoreData();
                commentAdapter.addData(comments);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void processLogic() {
        // autoRefresh plays the refresh animation and fires the layout's refresh callback, so the
        // first page is requested through onRefresh (with this activity as listener) rather than
        // by a direct call.
        refreshLayout.autoRefresh();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Creates the adapter handed to the base class for paging; bindAdapter later attaches this
        // same instance.
        commentAdapter = new CommentAdapter();
        commentAdapter.setOnItemClickListener(this);
        // Reply, like and picture taps in a row open that comment's page, which handles them.
        commentAdapter.setOnItemChildClickListener(this::onItemClick);
        return commentAdapter;
    }

    private void bindAdapter() {
        // Relies on getBaseQuickAdapter having set commentAdapter; if it had not, null would be
        // attached and the observers' setList and addData calls would throw.
        mDataBinding.recycleCultural.setAdapter(commentAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only rows from CommentAdapter are handled. The item at position is cast to Comments, and
        // its id goes under the key "id" to the "/comment/detail" route.
        if(adapter instanceof CommentAdapter){
            ARouter.getInstance().
                    build("/comment/detail")
                    .withString("id",((Comments)adapter.getItem(position)).getId())
                    .navigation();
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Runs after super, so the request uses whatever mPage the base class leaves. The false
        // flag routes the result to mCommentsListMoreData.
        mViewModel.loadData(false,mId,mPage,mPageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The true flag routes the page to mCommentsListData, which replaces the whole list.
        mViewModel.loadData(true,mId,mPage,mPageSize);
    }
}
