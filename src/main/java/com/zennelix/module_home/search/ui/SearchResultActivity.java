/*
 * Shows paged search results for one search word, filtered by a tab code held in tagId.
 * processLogic asks the view model for the tab menu, and the menu observer picks the first tab's
 * code and starts a refresh. onRefresh and onLoadMore then send the word, tagId and page values to
 * loadDetailData. One observer replaces the list with each refreshed page and another appends each
 * further page, and both first run compareTypeList to give every item a view key and choose a grid
 * or linear layout. The first menu load, the search key and tab clicks all reach the data the same
 * way, through refreshLayout.autoRefresh.
 */
package com.zennelix.module_home.search.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivitySearchResultBinding;
import com.zennelix.module_home.search.SearchViewModel;
import com.zennelix.module_home.search.adapter.SearchAdapter;
import com.zennelix.module_home.search.adapter.SearchSelectedAdapter;
import com.zennelix.module_home.search.adapter.SearchSelectedChildAdapter;
import com.zennelix.module_home.search.bean.SearchResultEntity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/search/search_result")
public class SearchResultActivity extends PageActivity<HomeActivitySearchResultBinding, SearchViewModel> implements OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Search word: filled from the "result" extra by the injector in onCreate, then overwritten by
     * the text watcher on every edit and sent with each page request.
     */
    @Autowired
    public String result;
    /**
     * Code of the selected tab or child tab. It is sent with each request, put into the detail
     * page link and switched on in compareTypeList, so it must be non-null before any result page
     * arrives, since a switch on a null String throws NullPointerException.
     */
    public String tagId;
    private SearchAdapter mAdapter;
    private SearchSelectedAdapter selectedAdapter;
    private SearchSelectedChildAdapter selectedChildAdapter;

    @Override
    protected void setImmersionBar() {
        // White navigation bar with dark status-bar icons, and automatic adjustment in dark mode.
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the "result" extra into result; without this call the field keeps its default.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected SearchViewModel createViewModel() {
        // Scoped to this activity, so the observers and the requests share one view model
        // instance.
        return ViewModelProviders.of(this).get(SearchViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_search_result;
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        // Both tab rows start empty and share one item layout, and the menu observer fills them.
        // This activity is the click listener for all three adapters, and onItemClick tells them
        // apart by type.
        selectedAdapter = new SearchSelectedAdapter(R.layout.home_item_laber_select, new ArrayList<>());
        selectedAdapter.setOnItemClickListener(this);
        mDataBinding.resTabView.setAdapter(selectedAdapter);
        selectedChildAdapter = new SearchSelectedChildAdapter(R.layout.home_item_laber_select, new ArrayList<>());
        selectedChildAdapter.setOnItemClickListener(this);
        mDataBinding.resTabChildView.setAdapter(selectedChildAdapter);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Kept in mAdapter so the observers replace or append rows on the same adapter that is
        // handed to the base.
        mAdapter = new SearchAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener(this);
        return mAdapter;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // A refreshed first page replaces the list rather than adding to it.
        mViewModel.mDetailData.observe(SearchResultActivity.this, listPageList -> {
            finishRefresh();
            // setText fires the text watcher below, which copies the text back into result and,
            // when it is non-empty, calls loadData again.
            mDataBinding.etSearch.setText(result);
            showContent();
            // compareTypeList runs before setList so every row already has its key when the
            // adapter binds it.
            compareTypeList(listPageList.getList());
            mAdapter.setList(listPageList.getList());
            // An empty page still clears the old rows before noData shows the empty state.
            if (listPageList.getList().size() == 0) {
                noData();
            }
        });
        mViewModel.mDetaiMorelData.observe(SearchResultActivity.this, listPageList -> {
            finishMoreData();
            // compareTypeList installs a new layout manager and reattaches the adapter, which
            // would lose the scroll position. The state saved here from the old manager is
            // restored into the new one after the rows are appended, so the user stays where they
            // were.
            Parcelable scrollState = mDataBinding.resView.getLayoutManager().onSaveInstanceState();
            compareTypeList(listPageList.getList());
            mAdapter.addData(listPageList.getList());
            mDataBinding.resView.getLayoutManager().onRestoreInstanceState(scrollState);
        });
        mViewModel.mMenuData.observe(SearchResultActivity.this, searchTabEntities -> {
            // With an empty menu the tab row is cleared, tagId stays as it was and no refresh
            // starts.
            selectedAdapter.setList(searchTabEntities);
            if (searchTabEntities.size()>0){
                // tagId takes the first tab's own code even when that tab has children; the child
                // row is filled but no child's code is chosen.
                tagId = searchTabEntities.get(0).getFormModelCode();
                if (searchTabEntities.get(0).getChildren().size()>0){
                    selectedChildAdapter.setList(searchTabEntities.get(0).getChildren());
                }
                // Triggers onRefresh, which loads page one for this tab.
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Gives each entity a view key from tagId and picks the list layout. Destination and scenic
     * area codes, with their route variants, use a two-column grid, and the other listed codes a
     * single column. For example, tagId "destination_bag_hotel" gives each entity key 3 and a
     * LinearLayoutManager. An unlisted code leaves the keys and the layout manager unchanged.
     */
    private void compareTypeList(List<SearchResultEntity> pageList) {
        // tagId is fixed for the whole call, so every pass installs the same kind of layout
        // manager; with an empty list none is installed.
        for (SearchResultEntity entity : pageList) {
            switch (tagId) {
                case "destination_bag_destination":
                    mDataBinding.resView.setLayoutManager(new GridLayoutManager(this, 2));
                    entity.setKey(0);
                    break;
                case "destination_bag_destination_route":
                    mDataBinding.resView.setLayoutManager(new GridLayoutManager(this, 2));
                    entity.setKey(12);
                    break;
                case "destination_bag_scenic_area":
                    mDataBinding.resView.setLayoutManager(new GridLayoutManager(this, 2));
                    entity.setKey(1);
                    break;
                case "destination_bag_scenic_area_route":
                    mDataBinding.resView.setLayoutManager(new GridLayoutManager(this, 2));
                    entity.setKey(13);
                    break;
                case "destination_bag_sights":
                    mDataBinding.resView.setLayoutManager(new LinearLayoutManager(this));
                    entity.setKey(2);
                    break;
                case "destination_bag_hotel":
                    mDataBinding.resView.setLayoutManager(new LinearLayoutManager(this));
                    entity.setKey(3);
                    break;
                case "destination_bag_restaurant":
                    mDataBinding.resView.setLayoutManager(new LinearLayoutManager(this));
                    entity.setKey(4);
                    break;
                case "destination_bag_shopping":
                    mDataBinding.resView.setLayoutManager(new LinearLayoutManager(this));
                    entity.setKey(5);
                    break;
                case "destination_bag_fun":
                    mDataBinding.resView.setLayoutManager(new LinearLayoutManager(this));
                    entity.setKey(6);
                    break;
                case "destination_bag_cultural_venues":
                    mDataBinding.resView.setLayoutManager(new LinearLayoutManager(this));
                    entity.setKey(8);
                    break;
                case "destination_bag_stadium":
                    mDataBinding.resView.setLayoutManager(new LinearLayoutManager(this));
                    entity.setKey(9);
                    break;
                case "destination_bag_activity":
                    mDataBinding.resView.setLayoutManager(new LinearLayoutManager(this));
                    entity.setKey(10);
                    break;
                case "destination_bag_article":
                    mDataBinding.resView.setLayoutManager(new LinearLayoutManager(this));
                    entity.setKey(11);
                    break;
                case "destination_bag_guideline":
                    mDataBinding.resView.setLayoutManager(new LinearLayoutManager(this));
                    entity.setKey(15);
                    break;
                default:
            }
        }
        // Runs even for an empty page, so the adapter is always re-bound to whichever layout
        // manager is current.
        mDataBinding.resView.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic() {
        // parentLayout is given to setLoadSir before any request starts; onItemClick calls it
        // again before each reload.
        setLoadSir(mDataBinding.parentLayout);
        // Only the menu is requested here; results follow once its observer calls autoRefresh.
        mViewModel.loadMenuData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The flag is false here and true in onRefresh; mPage and mPageSize come from the base and
        // are read after super has run.
        mViewModel.loadDetailData(false, result, tagId, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The current result and tagId are read at request time, so a new word or a new tab takes
        // effect on the next refresh.
        mViewModel.loadDetailData(true, result, tagId, mPage, mPageSize);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // result holds the latest text from the watcher. An empty box shows the hint toast
                // and returns true, which consumes the action.
                if (result.isEmpty()) {
                    ToastUtil.show(getString(R.string.hint_search));
                    return true;
                }
                // A non-empty word reloads page one; returning false lets the editor's default
                // action handling continue.
                refreshLayout.autoRefresh();
                return false;
            }
        });

        mDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each non-empty keystroke calls loadData; the screen stays
                // as it is (nothing here shows that answer) until the search key loads the word.
                // Clearing the box sets result to "" and loads nothing.
                result = mDataBinding.etSearch.getText().toString();
                if (result.length() > 0) {
                    mViewModel.loadData(mDataBinding.etSearch.getText().toString());
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // Top tab: tagId becomes the tab's code, or its first child's code when it has children,
        // and then the child row is shown and filled; otherwise the child row is hidden.
        if (adapter instanceof SearchSelectedAdapter) {
            tagId = ((SearchSelectedAdapter) adapter).getItem(position).getFormModelCode();
            if (((SearchSelectedAdapter) adapter).getItem(position).getChildren().size()>0){
                tagId = ((SearchSelectedAdapter) adapter).getItem(position).getChildren().get(0).getFormModelCode();
                mDataBinding.resTabChildView.setVisibility(View.VISIBLE);
                selectedChildAdapter.setList(((SearchSelectedAdapter) adapter).getItem(position).getChildren());

            } else {
                mDataBinding.resTabChildView.setVisibility(View.GONE);
            }

        } else if (adapter instanceof SearchSelectedChildAdapter) {
            // Child tab: tagId becomes that child's code, and the child row keeps its current
            // list.
            tagId = ((SearchSelectedChildAdapter) adapter).getItem(position).getFormModelCode();

        } else if (adapter instanceof SearchAdapter) {
            // Opens the bundled H5 detail page with the item id and the current tagId. The shared
            // tail below is skipped.
            ARouter.getInstance().build("/Web/web")
                    .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((SearchAdapter) adapter).getItem(position).getId()
                            + "&fromModel=" + tagId).navigation();
            return;
        }
        // Every tab or child tab click re-runs compareType, redraws the clicked adapter and
        // reloads page one.
        mViewModel.compareType(tagId);
        adapter.notifyDataSetChanged();
        // Rebinds the load-state view to parentLayout, as processLogic does, before the reload
        // starts.
        setLoadSir(mDataBinding.parentLayout);
        refreshLayout.autoRefresh();
    }

}
