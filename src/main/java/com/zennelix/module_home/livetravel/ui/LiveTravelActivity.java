/*
 * Shows a paged two-column grid of either live streams or videos, fixing the mode from the "from"
 * intent extra: it is live mode only when that extra equals EnumFromMenu.LIVE.name(). The field
 * from is set only in getBaseQuickAdapter, so that call must come before setData, initDataAndView,
 * onRefresh and onLoadMore read it. In live mode the label list is fetched first, and its first
 * entry becomes the tag before the list refreshes; in video mode the refresh starts at once.
 * View-model LiveData feeds a hot-item banner and the grid, replacing items on refresh and
 * appending them on load-more. Banner holders are paused or destroyed on page change and with the
 * activity lifecycle.
 */
package com.zennelix.module_home.livetravel.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.bean.home.EnumFromMenu;
import com.jalvotec.lib_network.entity.PageList;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityLiveTravelBinding;
import com.zennelix.module_home.livetravel.adapter.LiveListAdapter;
import com.zennelix.module_home.livetravel.adapter.LiveTravelLabelSelectedAdapter;
import com.zennelix.module_home.livetravel.adapter.VideoListAdapter;
import com.zennelix.module_home.livetravel.bean.BannerVideoViewHolder;
import com.zennelix.module_home.livetravel.bean.BannerViewHolder;
import com.zennelix.module_home.livetravel.bean.EnumLiveType;
import com.zennelix.module_home.livetravel.bean.LiveHot;
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity;
import com.zennelix.module_home.livetravel.model.LiveListModel;
import com.zennelix.module_home.livetravel.viewmodel.LiveTravelViewModel;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.List;

/**
 * 直播旅游
 */
@Route(path = "/livetravel/livetravel")
public class LiveTravelActivity extends PageActivity<HomeActivityLiveTravelBinding, LiveTravelViewModel> implements OnItemClickListener, View.OnClickListener {

    /**
     * Built only inside the labelList observer, so it stays null until labels arrive, and it is
     * never built in video mode.
     */
    private LiveTravelLabelSelectedAdapter mLabelSelectedAdapter;        //标签适配器

    /**
     * Only one of these two adapters is ever created, chosen by from; the other stays null for the
     * life of the activity.
     */
    private LiveListAdapter mLiveListAdapter;                            //播放列表适配器
    private VideoListAdapter mVideoListAdapter;                         //视频播放列表适配器

    /**
     * Any value other than the LIVE name selects video mode; a missing extra makes from null, and
     * the first from.equals call throws.
     */
    private String from;                                                //区分播放入口

    /**
     * Each of these two holder fields keeps only the holder most recently returned by the banner's
     * creator callback, because every callback overwrites it.
     */
    private BannerViewHolder bannerviewHolder;                          //直播banner适配器
    private BannerVideoViewHolder bannerVideoViewHolder;                //视频banner适配器
    private List<LiveHot> liveHotList;                                  //直播热列表数据
    private List<VideoLibraryEntity> videoHotList;                     //视频热列表数据

    /**
     * Each response overwrites the field, so it holds the latest page returned, not the whole list
     * shown.
     */
    private PageList<LiveListModel> liveDataList;                  //直播列表数据
    private PageList<VideoLibraryEntity> videoDataList;           //视频列表数据

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate; the "from" extra is still read by hand from the
        // intent in getBaseQuickAdapter.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected void performDataBinding() {
        // 绑定view model
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected LiveTravelViewModel createViewModel() {
        return ViewModelProviders.of(this).get(LiveTravelViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_live_travel;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The mode is read here and never re-read, so it stays fixed for the activity's life.
        from = getIntent().getStringExtra("from");
        Log.v("LiveTravelActivity", "from : " + from);
        // Both branches set the same two-column grid and register this activity as the item click
        // handler, differing only in the adapter type returned.
        if (from.equals(EnumFromMenu.LIVE.name())) {
            mLiveListAdapter = new LiveListAdapter(this);
            mDataBinding.recMenuView.setLayoutManager(new GridLayoutManager(this, 2));
            mDataBinding.recMenuView.setAdapter(mLiveListAdapter);
            mLiveListAdapter.setOnItemClickListener(this);
            return mLiveListAdapter;
        } else {
            mVideoListAdapter = new VideoListAdapter(this);
            mDataBinding.recMenuView.setLayoutManager(new GridLayoutManager(this, 2));
            mDataBinding.recMenuView.setAdapter(mVideoListAdapter);
            mVideoListAdapter.setOnItemClickListener(this);
            return mVideoListAdapter;
        }


    }

    @Override
    protected void initListener() {
        super.initListener();

        //输入框右下角键
        mDataBinding.editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty entry shows a hint toast and returns true, consuming the action;
                // otherwise it opens the video route with searchName and returns false.
                String name = mDataBinding.editName.getText().toString();
                if (name.isEmpty()) {
                    ToastUtil.show(getString(R.string.search_hint_search));
                    return true;
                }

                ARouter.getInstance().build("/livetravel/video").withString("searchName", name).navigation();


                return false;
            }
        });
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        setData();

        // The hot-item request runs after setData, so in live mode the label request is issued
        // first.
        if (from.equals(EnumFromMenu.LIVE.name())) {
            //获取直播热
            mViewModel.getLiveHot();
        } else {
            //获取视频热数据
            mViewModel.getVideoHot();
        }


    }

    private void setData() {
        if (from.equals(EnumFromMenu.LIVE.name())) {
            mDataBinding.barLivetravel.setMidText(getString(R.string.home_livetravel_title));
            mDataBinding.rvLabel.setVisibility(View.VISIBLE);
            //获取标签列表
            mViewModel.getLabelList();
        } else {
            mDataBinding.barLivetravel.setMidText(getString(R.string.home_video_title));
            mDataBinding.rvLabel.setVisibility(View.GONE);
            // Video mode has no label step, so the refresh is started here directly rather than in
            // the labelList observer.
            refreshLayout.autoRefresh();
        }

        mDataBinding.bannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The else-if means at most one holder is paused and destroyed per page change,
                // and it is the last one created, not necessarily the page left.
                if (bannerviewHolder != null) {
                    bannerviewHolder.onPause();
                    bannerviewHolder.onDestroy();
                } else if (bannerVideoViewHolder != null) {
                    bannerVideoViewHolder.onPause();
                    bannerVideoViewHolder.onDestroy();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        if (from.equals(EnumFromMenu.LIVE.name())) {
            // Both modes pass the current mPage and mPageSize with an empty string; the live
            // request also depends on mViewModel.mTagId set from a label.
            mViewModel.getLiveList(mPage, mPageSize, "");
        } else {
            mViewModel.getVideoList(mPage, mPageSize, "");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        if (from.equals(EnumFromMenu.LIVE.name())) {
            // The same requests as load-more; the replies are handled by the refresh observers in
            // createObserver.
            mViewModel.getLiveList(mPage, mPageSize, "");
        } else {
            mViewModel.getVideoList(mPage, mPageSize, "");
        }
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        //标签列表视图
        mViewModel.labelList.observe(this, labelList -> {
            mLabelSelectedAdapter = new LiveTravelLabelSelectedAdapter(R.layout.home_item_laber_select_res, labelList);
            mDataBinding.rvLabel.setAdapter(mLabelSelectedAdapter);

            // With no labels, no tag is chosen and no refresh starts, so the live grid stays
            // empty.
            if (labelList.size() > 0) {
                // For example, labels [A, B, C] make A the tag, then autoRefresh leads to
                // onRefresh and getLiveList.
                mViewModel.mTagId = labelList.get(0);
                refreshLayout.autoRefresh();
            }
            mLabelSelectedAdapter.setOnItemClickListener(this);
        });

        //直播热数据
        mViewModel.liveHotList.observe(this, liveHots -> {
            liveHotList = liveHots;
            // Banner pages are set only for a non-empty list; an empty reply leaves the banner
            // untouched.
            if (liveHotList.size() > 0) {
                mDataBinding.bannerView.setIndicatorVisible(true);
                mDataBinding.bannerView.setPages(liveHots, new MZHolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createViewHolder() {
                        // The creator may be called more than once, and each call replaces
                        // bannerviewHolder.
                        bannerviewHolder = new BannerViewHolder();
                        return bannerviewHolder;
                    }
                });
            }
        });

        //视频热数据
        mViewModel.videoHotList.observe(this, videoHots -> {
            videoHotList = videoHots;
            if (videoHotList.size() > 0) {
                mDataBinding.bannerView.setIndicatorVisible(true);
                mDataBinding.bannerView.setPages(videoHotList, new MZHolderCreator<BannerVideoViewHolder>() {
                    @Override
                    public BannerVideoViewHolder createViewHolder() {
                        bannerVideoViewHolder = new BannerVideoViewHolder();
                        return bannerVideoViewHolder;
                    }
                });
            }
        });

        //直播列表数据
        mViewModel.liveModel.observe(this, data -> {
            // Refresh is ended before the items are replaced; a page with zero items also shows
            // the no-data state.
            finishRefresh();
            liveDataList = data;
            mLiveListAdapter.setList(liveDataList.getList());
            if (data.getList().size() == 0) {
                noData();
            }
        });

        //直播列表更多数据
        mViewModel.mLiveListMoreData.observe(this, data -> {
            // Load-more appends the page to the items already shown and has no empty check.
            finishMoreData();
            liveDataList = data;
            mLiveListAdapter.addData(liveDataList.getList());
        });

        //视频列表数据
        mViewModel.videoModel.observe(this, data -> {
            finishRefresh();
            videoDataList = data;
            mVideoListAdapter.setList(data.getList());
            if (data.getList().size() == 0) {
                noData();
            }
        });

        //视频列表更多数据
        mViewModel.mVideoListMoreData.observe(this, data -> {
            finishMoreData();
            videoDataList = data;
            mVideoListAdapter.addData(videoDataList.getList());
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // One listener serves the label adapter and both list adapters, so the branch is chosen by
        // adapter type.
        if (adapter instanceof LiveTravelLabelSelectedAdapter) {
            //切换选中标签状态
            adapter.notifyDataSetChanged();
            // The clicked label becomes the tag, and autoRefresh then reloads the live list
            // through onRefresh.
            mViewModel.mTagId = ((LiveTravelLabelSelectedAdapter) adapter).getItem(position);
            refreshLayout.autoRefresh();
        } else if (adapter instanceof LiveListAdapter) {
            Bundle bundle = new Bundle();
            // The detail route gets type, id and name in one bundle; type tells it whether the id
            // refers to live or video data.
            bundle.putString("type", EnumLiveType.LIVEDATA.name());
            bundle.putString("id", ((LiveListAdapter) adapter).getItem(position).getId());
            bundle.putString("name", ((LiveListAdapter) adapter).getItem(position).getLiveName());
            ARouter.getInstance().build("/livetravel/livetravel_detail").withBundle("bundle", bundle).navigation();
        } else if (adapter instanceof VideoListAdapter) {
            Bundle bundle = new Bundle();
            bundle.putString("type", EnumLiveType.VIDEODATA.name());
            bundle.putString("id", ((VideoListAdapter) adapter).getItem(position).getId());
            bundle.putString("name", ((VideoListAdapter) adapter).getItem(position).getName());
            ARouter.getInstance().build("/livetravel/livetravel_detail").withBundle("bundle", bundle).navigation();
        }
    }

    @Override
    public void onBackPressed() {
        // When the video manager leaves full-screen, the back press is consumed and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unlike the page listener, both holders are checked on their own here, so either or both
        // may be paused.
        if (bannerviewHolder != null) {
            bannerviewHolder.onPause();
        }

        if (bannerVideoViewHolder != null) {
            bannerVideoViewHolder.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The holders are destroyed only after the superclass teardown has run.
        super.onDestroy();
        if (bannerviewHolder != null) {
            bannerviewHolder.onDestroy();
        }

        if (bannerVideoViewHolder != null) {
            bannerVideoViewHolder.onDestroy();
        }
    }
}
