/*
 * Shows one comment, opened by id through "/comment/detail", above a paged list of its replies.
 * processLogic requests the comment. When mCommentData emits, the header views are filled and
 * autoRefresh starts, so onRefresh loads the first page of replies and onLoadMore appends later
 * pages. Like taps update the local Comments object and the views right away, then call dianZan
 * with 1 to like or 0 to unlike. Reply buttons open "/comment/add" with type 1 and the target
 * comment's id and user name.
 */
package com.zennelix.module_home.livetravel.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.TimeUtils;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityCommentDetailBinding;
import com.zennelix.module_home.livetravel.adapter.CommentAdapter;
import com.zennelix.module_home.livetravel.adapter.ImageAdapter;
import com.zennelix.module_home.livetravel.bean.Comments;
import com.zennelix.module_home.livetravel.viewmodel.CommentDetialViewModel;

import java.util.List;

@Route(path = "/comment/detail")
public class CommentDetailActivity extends PageActivity<HomeActivityCommentDetailBinding,CommentDetialViewModel> implements OnItemChildClickListener {

    /**
     * Injected from the "id" extra. It is used for loading the comment, paging its replies and
     * liking it.
     */
    public String mCommentId;

    /**
     * Assigned in getBaseQuickAdapter. bindAdapter and the list observers use it, so they rely on
     * that method having run first.
     */
    private CommentAdapter mCommentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so mCommentId is set before the base class's
        // setup runs.
        ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(CommentDetailActivity.this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void performDataBinding() {
        super.performDataBinding();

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
        mViewModel.mCommentData.observe(this, new Observer<Comments>() {
            @Override
            public void onChanged(Comments comments) {
                // Switches the container registered in setLoadSir from its loading state to the
                // content.
                showContent();
                Glide.with(CommentDetailActivity.this)
                        .load(comments.getAvatar())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.me_user_head)
                                .error(R.mipmap.me_user_head)
                        )
                        .into(mDataBinding.ivHeader);

                // Formats createTime with a date-and-minute pattern for display.
                mDataBinding.tvTime.setText(TimeUtils.timeToString("yyyy年MM月dd日 HH:mm", comments.createTime));

                mDataBinding.tvContent.setText(comments.getContent());

                mDataBinding.tvDianzan.setText("" + comments.getLikeNum());
                mDataBinding.tvHuifu.setText(String.format(getString(R.string.home_huifu_number), comments.getReplyNum()));

                // The like icon is placed on the right side of tvDianzan: filled when liked,
                // outlined otherwise.
                if (mViewModel.mCommentData.getValue().getIsLike()){
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_comment_dianzan);
                    mDataBinding.tvDianzan.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                }else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_comment_undianzan);
                    mDataBinding.tvDianzan.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                }

                // The image grid is built only on the first emission that has pictures. Later
                // emissions leave the existing adapter in place.
                if (comments.pics != null && comments.pics.size() > 0 && mDataBinding.rvImg.getAdapter() == null){
                    ImageAdapter adapter = new ImageAdapter(comments.pics);

                    mDataBinding.rvImg.setHasFixedSize(true);
                    mDataBinding.rvImg.setAdapter(adapter);
                }

                // Each comment load triggers a refresh, which runs onRefresh and reloads the reply
                // list from the first page.
                refreshLayout.autoRefresh();
            }
        });

        mViewModel.mCommentsListData.observe(this, new Observer<List<Comments>>() {
            @Override
            public void onChanged(List<Comments> commentsList) {
                finishRefresh();

                // A null or empty list clears the current items and shows the no-data state.
                mCommentAdapter.setList(commentsList);

                if (commentsList == null || commentsList.size() == 0){
                    noData();
                }
            }
        });

        mViewModel.mCommentsListMoreData.observe(this, new Observer<List<Comments>>() {
            @Override
            public void onChanged(List<Comments> commentsList) {
                // Ends the load-more animation; the new page is appended after the existing
                // replies.
                finishMoreData();

                mCommentAdapter.addData(commentsList);
            }
        });
    }

    @Override
    protected CommentDetialViewModel createViewModel() {
        return ViewModelProviders.of(CommentDetailActivity.this).get(CommentDetialViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Replying to the main comment routes with its id and the comment author's name; type 1
        // opens the add screen in reply mode.
        mDataBinding.btnHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/comment/add")
                        .withString("id",mCommentId)
                        .withString("name",mViewModel.mCommentData.getValue().getUserName())
                        .withInt("type",1)
                        .navigation();
            }
        });

        mDataBinding.tvDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unlike only happens when likeNum is above 0. For example, liked with 5 shows
                // 4, clears the flag and sends 0, while liked with 0 does nothing.
                if (mViewModel.mCommentData.getValue().getIsLike()){
                    if (mViewModel.mCommentData.getValue().getLikeNum() > 0){
                        Drawable drawable = getResources().getDrawable(R.mipmap.ic_comment_undianzan);
                        mDataBinding.tvDianzan.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                        // The label is computed from the count before the stored value is
                        // decremented on the next line.
                        mDataBinding.tvDianzan.setText("" + (mViewModel.mCommentData.getValue().getLikeNum() - 1));
                        mViewModel.mCommentData.getValue().setLikeNum(mViewModel.mCommentData.getValue().getLikeNum() - 1);
                        mViewModel.mCommentData.getValue().setLike(false);
                        mViewModel.dianZan(mCommentId,0);
                    }
                }else {
                    // A like raises the count by one: 5 becomes 6, the flag is set, and 1 is sent.
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_comment_dianzan);
                    mDataBinding.tvDianzan.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                    mDataBinding.tvDianzan.setText("" + (mViewModel.mCommentData.getValue().getLikeNum() + 1));
                    mViewModel.mCommentData.getValue().setLikeNum(mViewModel.mCommentData.getValue().getLikeNum() + 1);
                    mViewModel.mCommentData.getValue().setLike(true);
                    mViewModel.dianZan(mCommentId,1);
                }
            }
        });
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_comment_detail;
    }

    @Override
    protected void processLogic() {
        // Registers clAll as the container whose loading, content and no-data states are switched
        // by showContent and noData.
        setLoadSir(mDataBinding.clAll);

        // Starts the chain: this load feeds mCommentData, whose observer then triggers the reply
        // refresh.
        mViewModel.loadCommentInfo(mCommentId);
    }

    private void bindAdapter(){
        mDataBinding.rvHuifu.setAdapter(mCommentAdapter);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        mCommentAdapter = new CommentAdapter();
        mCommentAdapter.setOnItemChildClickListener(this);

        return mCommentAdapter;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // mPage and mPageSize come from PageActivity and are read after super.onLoadMore returns.
        // The false flag routes the result to mCommentsListMoreData.
        mViewModel.loadData(false,mCommentId,mPage,mPageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The true flag routes the result to mCommentsListData, which replaces the list.
        mViewModel.loadData(true,mCommentId,mPage,mPageSize);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof CommentAdapter){
            CommentAdapter commentAdapter = (CommentAdapter) adapter;

            // The item at the tapped position is cast to Comments; the reply and like views both
            // act on it.
            Comments comments = (Comments) adapter.getItem(position);

            int viewId = view.getId();
            // Replying to a reply uses that reply's own id and author name, not mCommentId.
            if (viewId == R.id.btn_huifu){
                ARouter.getInstance()
                        .build("/comment/add")
                        .withString("id",comments.getId())
                        .withString("name",comments.getUserName())
                        .withInt("type",1)
                        .navigation();
            }else if (viewId == R.id.tv_dianzan){
                // Follows the same rule as the header button: unlike only when the count is above
                // 0. Here the request is sent before the local object is changed.
                if (comments.getIsLike()){
                    if (comments.getLikeNum() > 0){
                        mViewModel.dianZan(comments.getId(),0);
                        comments.setLike(false);
                        comments.setLikeNum(comments.getLikeNum() - 1);
                    }
                }else {
                    mViewModel.dianZan(comments.getId(),1);
                    comments.setLike(true);
                    comments.setLikeNum(comments.getLikeNum() + 1);
                }

                // Redraws the list so the changed like flag and count appear without reloading.
                commentAdapter.notifyDataSetChanged();
            }
        }
    }
}
