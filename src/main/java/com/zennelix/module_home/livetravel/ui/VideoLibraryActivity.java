/*
 * A searchable, paged list of video library entries. The search name arrives as a route extra and
 * is posted into the view model's mName. Each pull-to-refresh or load-more then calls loadData
 * with that name and the base class's mPage and mPageSize. Two LiveData streams come back:
 * videoModel replaces the adapter contents and shows the empty state on zero items, while
 * mVideoListMoreData appends. Tapping an item opens the detail route with the item's id, its name
 * and the VIDEODATA type.
 */
package com.zennelix.module_home.livetravel.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_network.entity.PageList;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityVideoLibraryBinding;
import com.zennelix.module_home.livetravel.adapter.VideoLibraryAdapter;
import com.zennelix.module_home.livetravel.bean.EnumLiveType;
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity;
import com.zennelix.module_home.livetravel.viewmodel.VideoLibraryViewModel;

@Route(path = "/livetravel/video")
public class VideoLibraryActivity extends PageActivity<HomeActivityVideoLibraryBinding, VideoLibraryViewModel>
        implements OnItemClickListener {

    /**
     * Filled from the intent by the generated injector; it stays null when the activity is opened
     * without the extra.
     */
    @Autowired(name = "searchName")
    public String searchName;
    /**
     * Holds only the latest page received from either stream; each delivery overwrites it rather
     * than adding to it.
     */
    private PageList<VideoLibraryEntity> videoDataList;
    private VideoLibraryAdapter mVideoListAdapter;

    @Override
    protected VideoLibraryViewModel createViewModel() {
        return ViewModelProviders.of(this).get(VideoLibraryViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so searchName already holds the intent value when
        // the base onCreate executes.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_video_library;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Both observers write through mVideoListAdapter, so a page delivered before this
        // assignment would reach a null field.
        mVideoListAdapter = new VideoLibraryAdapter();
        mDataBinding.recycleCultural.setAdapter(mVideoListAdapter);
        mVideoListAdapter.setOnItemClickListener(this);
        return mVideoListAdapter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty box shows the hint toast and returns true, which consumes the action.
                // Otherwise a refresh starts and false leaves the default IME handling in place.
                // The refresh queries mViewModel.mName; this listener does not copy the typed text
                // into it.
                if (mDataBinding.editName.getText().toString().isEmpty()) {
                    ToastUtil.show(getString(R.string.search_hint_search));
                    return true;
                }
                refreshLayout.autoRefresh();
                return false;
            }
        });

        mDataBinding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void setImmersionBar() {
        // Uses a white navigation bar and dark status-bar icons, suited to the light layout.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        //1.视屏库首页数据
        mViewModel.videoModel.observe(this, new Observer<PageList<VideoLibraryEntity>>() {
            @Override
            public void onChanged(PageList<VideoLibraryEntity> videoLibraryEntityPageList) {
                // The refresh indicator is stopped first so it ends even when the list is empty.
                // For example, 5 items replace whatever was shown, while 0 items clear the list
                // and call noData().
                finishRefresh();
                videoDataList=videoLibraryEntityPageList;
                mVideoListAdapter.setList(videoLibraryEntityPageList.getList());
                if (videoLibraryEntityPageList.getList().size()==0){
                    noData();
                }
            }
        });

        //搜素加载更多数据
        mViewModel.mVideoListMoreData.observe(this, new Observer<PageList<VideoLibraryEntity>>() {
            @Override
            public void onChanged(PageList<VideoLibraryEntity> videoLibraryEntityPageList) {
                // Unlike the refresh stream, this one appends the page to the existing rows and
                // never calls noData(), whatever the page size.
                finishMoreData();
                videoDataList=videoLibraryEntityPageList;
                mVideoListAdapter.addData(videoLibraryEntityPageList.getList());
            }
        });
    }


    @Override
    protected void performDataBinding() {
        // Binds the view model to the layout variable so the layout's expressions can reach its
        // fields.
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    //显示数据
    @Override
    protected void processLogic() {
        // Seeds the query with the intent's searchName, then starts the first refresh, which reads
        // the query back through mName.getValue().
        mViewModel.mName.postValue(searchName);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The query comes from mName, and the paging values are read after super.onLoadMore has
        // run. false is the refresh flag for load-more.
        mViewModel.loadData(false,mViewModel.mName.getValue(), mPage, mPageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Same query as load-more, but with the refresh flag set to true.
        mViewModel.loadData(true,mViewModel.mName.getValue(), mPage, mPageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The detail route receives everything nested under the key "bundle", so the detail screen
        // must unpack type, id and name from that inner Bundle. For example, an item with id "7"
        // yields type "VIDEODATA", id "7" and that item's name.
        Bundle bundle=new Bundle();
        bundle.putString("type", EnumLiveType.VIDEODATA.name());
        bundle.putString("id", ((VideoLibraryEntity)adapter.getItem(position)).getId());
        bundle.putString("name", ((VideoLibraryEntity)adapter.getItem(position)).getName());
        ARouter.getInstance().build("/livetravel/livetravel_detail")
                .withBundle("bundle",bundle)
                .navigation();
    }
}
