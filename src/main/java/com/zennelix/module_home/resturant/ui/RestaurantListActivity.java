/*
 * Restaurant search-result screen, routed at /restaurant/restaurantList and opened with an
 * optional searchName extra. The tag reply fills a chip row and a grid filter adapter, and the
 * city reply fills a region adapter. Both feed a RegionPop opened from tvSort. The filter state
 * lives in searchName, tagId, tagList and destination, and onRefresh and onLoadMore pass it to
 * loadData. Closing the popup either resets everything or commits the ticked grid tags as one
 * comma-joined tagId.
 */
package com.zennelix.module_home.resturant.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zennelix.base.bean.response.BaseLabelEntity;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.base.BaseFilterAdapter;
import com.zennelix.module_home.cultural.adapter.RegionAdapter;
import com.zennelix.module_home.cultural.pop.RegionPop;
import com.zennelix.module_home.databinding.HomeActivityRestaurantListBinding;
import com.zennelix.module_home.more.spring.adapter.SpringSelectedAdapter;
import com.zennelix.module_home.resturant.RestaurantViewModel;
import com.zennelix.module_home.resturant.adapter.RestaurantListAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/restaurant/restaurantList")
public class RestaurantListActivity extends PageActivity<HomeActivityRestaurantListBinding, RestaurantViewModel> implements OnRefreshLoadMoreListener, OnItemClickListener, RegionPop.PopDismissListener {

    /**
     * Public so the generated injector can write it; afterwards it tracks every edit of the search
     * field.
     */
    public String searchName;
    private SpringSelectedAdapter selectedAdapter;
    private RestaurantListAdapter restaurantListAdapter;
    private BaseFilterAdapter mFilterAdapter;
    private RegionAdapter mRegionAdapter;
    private RegionPop mRegionPop;
    /**
     * Holds either a single chip id or the comma-joined popup selection, whichever was set last.
     */
    private String tagId;
    /**
     * Ids ticked in the popup grid, in tap order; they only become tagId when the popup is
     * confirmed.
     */
    private List<String> tagList = new ArrayList<>();
    private String destination;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so searchName already holds the extra for any
        // setup that call performs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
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
    protected RestaurantViewModel createViewModel() {
        return ViewModelProviders.of(this).get(RestaurantViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_restaurant_list;
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        if (!TextUtils.isEmpty(searchName)) {
            // postValue hands the injected query to the view model's mName asynchronously; an
            // empty or null query is skipped.
            mViewModel.mName.postValue(searchName);
        }
        selectedAdapter = new SpringSelectedAdapter(R.layout.home_item_laber_select, new ArrayList<>());
        selectedAdapter.setOnItemClickListener(this);
        mDataBinding.rvLabel.setAdapter(selectedAdapter);
        // Coordinates come only from MMKV here; unlike the home screen, the city reply does not
        // change them.
        mViewModel.lon = MmkvHelper.getInstance().getMmkv().decodeDouble("longitude");
        mViewModel.lat = MmkvHelper.getInstance().getMmkv().decodeDouble("latitude");
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        mViewModel.mListData.observe(this, listDataUiState -> {
            finishRefresh();
            showContent();
            restaurantListAdapter.setList(listDataUiState.getList());
            if (listDataUiState.getList().size() == 0) {
                noData();
            }
        });
        mViewModel.mListMoreData.observe(this, listDataUiState -> {
            finishMoreData();
            restaurantListAdapter.addData(listDataUiState.getList());
        });

        mViewModel.cityLive.observe(this, listDataUiState -> {
            Log.d("cityResult", listDataUiState.toString());
            // Each city reply builds a new RegionAdapter that is not attached to any view; it is
            // shown only inside the popup.
            mRegionAdapter = new RegionAdapter();
            mRegionAdapter.setOnItemClickListener(this);
            mRegionAdapter.setList(listDataUiState.getList());

        });
        mViewModel.filterLive.observe(this, listDataUiState -> {
            if (listDataUiState.getList().size() > 0) {
                // The first tag becomes the default tagId, so the initial load is already filtered
                // by it; an empty reply leaves tagId null.
                tagId = listDataUiState.getList().get(0).getId();
            }
            selectedAdapter.setList(listDataUiState.getList());
            selectedAdapter.notifyDataSetChanged();
            // A new grid adapter is built on every tag reply, so earlier ticks in the popup are
            // not kept.
            mFilterAdapter = new BaseFilterAdapter(R.layout.home_pop_item_grid, new ArrayList());
            mFilterAdapter.setOnItemClickListener(this);
            mFilterAdapter.setList(listDataUiState.getList());
            refreshLayout.autoRefresh();
        });
        mViewModel.errorLive.observe(this, errorMsgTips -> showFailure(errorMsgTips));

    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {

        return mDataBinding.refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        restaurantListAdapter = new RestaurantListAdapter();
        restaurantListAdapter.setOnItemClickListener(this);
        mDataBinding.recycleRestaurant.setAdapter(restaurantListAdapter);
        return restaurantListAdapter;
    }

    @Override
    protected void processLogic() {
        setLoadSir(mDataBinding.llLayout);
        // No load is issued directly; the first page is requested when the tag reply triggers
        // autoRefresh.
        mViewModel.getGetType();
        mViewModel.getCity();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reads the field on submit; an empty query shows a hint and consumes the action,
                // and otherwise the list is refreshed with the new text.
                searchName = mDataBinding.editName.getText().toString();
                if (searchName.isEmpty()) {
                    ToastUtil.show(getString(R.string.search_hint_restaurant));
                    return true;
                } else {
                    refreshLayout.autoRefresh();
                }
                return false;
            }
        });
        mDataBinding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps searchName in step with the field, so the next refresh or load-more uses
                // the typed text even without a submit.
                searchName = mDataBinding.editName.getText().toString();

            }
        });

        mDataBinding.tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPop();
            }
        });
    }

    private void initPop() {
        // Any popup still showing is dismissed before a new one is built from the current
        // adapters.
        if (mRegionPop != null && mRegionPop.isShowing())
            mRegionPop.dismiss();
        // The popup needs both the city and the tag replies; until both have arrived, only a toast
        // is shown.
        if (mRegionAdapter != null && mFilterAdapter != null) {
            mRegionPop = new RegionPop(this, mFilterAdapter, mRegionAdapter);
            mRegionPop.setPopDismissListener(this);
            mRegionPop.showPopupWindow(mDataBinding.llSearch);
        } else {
            ToastUtil.show("暂无选择条件");
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The page number comes from mPage, set by the superclass call; the filters are whatever
        // the fields hold at that moment.
        mViewModel.loadData(searchName, true, mPage, mPageSize, tagId, destination);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mViewModel.loadData(searchName, true, mPage, mPageSize, tagId, destination);

    }

    /**
     * Reset clears the query, region and tags to empty strings, and the ticks and highlights that
     * show them, blanks the bound search field, and reloads.
     */
    private void getAll() {
        // Only reachable through the popup, which is built only when both mFilterAdapter and
        // mRegionAdapter exist, so dereferencing them here is covered.
        searchName = "";
        destination = "";
        tagId = "";
        tagList.clear();
        for (BaseLabelEntity label : mFilterAdapter.getData()) {
            label.setSelect(false);
        }
        // Re-setting the region list with its own data redraws it.
        mRegionAdapter.setList(mRegionAdapter.getData());
        // A position of -1 leaves no chip highlighted.
        selectedAdapter.setMSelectedPosition(-1);
        selectedAdapter.notifyDataSetChanged();
        mViewModel.mName.postValue("");
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof SpringSelectedAdapter) {
            // A chip tap replaces tagId at once, dropping any comma-joined popup selection, while
            // tagList keeps its ticks for the next confirm.
            tagId = ((SpringSelectedAdapter) adapter).getItem(position).getId();
            refreshLayout.autoRefresh();

            selectedAdapter.notifyDataSetChanged();
        } else if (adapter instanceof BaseFilterAdapter) {
            ((BaseFilterAdapter) adapter).getItem(position).setSelect(!((BaseFilterAdapter) adapter).getItem(position).isSelect());
            adapter.notifyDataSetChanged();
            String id = ((BaseFilterAdapter) adapter).getItem(position).getId();
            if (((BaseFilterAdapter) adapter).getItem(position).isSelect()) {
                tagList.add(id);
            } else {
                tagList.remove(id);
            }
        } else if (adapter instanceof RegionAdapter) {
            adapter.notifyDataSetChanged();
            // A region tap only records destination; the list reloads later, when the popup is
            // confirmed or reset.
            destination = ((RegionAdapter) adapter).getItem(position).getId();
        } else if (adapter instanceof RestaurantListAdapter) {
            // Opens the bundled H5 detail page for the tapped restaurant, without refreshing the
            // list.
            ARouter.getInstance().build("/Web/web")
                    .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((RestaurantListAdapter) adapter).getItem(position).getId() + "&fromModel=destination_bag_restaurant")
                    .navigation();
        }
    }

    /**
     * 筛选弹窗关闭收回筛选结果
     *
     * @param type 筛选项类型：1：重置；2：确定；
     */
    @Override
    public void dismiss(int type) {
        // The sort toggle is unchecked for every close; types other than 1 and 2 do nothing more.
        mDataBinding.tvSort.setChecked(false);
        switch (type) {
            case 1:
                getAll();
                break;
            case 2:
                StringBuilder pathStr = new StringBuilder();
                for (String entity : tagList) {
                    if (pathStr.length() > 0) {
                        pathStr.append(",");
                    }
                    pathStr.append(entity);
                }
                // For example, tagList ["a","b"] gives tagId "a,b", and an empty tagList gives "".
                // destination keeps its last region tap.
                tagId = pathStr.toString();
                refreshLayout.autoRefresh();
                break;
        }
    }
}
