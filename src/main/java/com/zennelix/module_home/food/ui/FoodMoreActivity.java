/*
 * Shows a searchable, paged two-column grid of food items that can be narrowed by free text,
 * food-type tags and an area. Tapping the area or type tab opens a RegionPop built from the
 * adapter that the matching LiveData last delivered. Taps inside that pop update tagList or
 * destination, and closing it commits the tags into tagId. Every refresh and load-more passes
 * searchName, tagId and destination to FoodViewModel.filterData, and the mListData and
 * mListMoreData observers replace or extend the grid. Tapping a food item opens its detail page
 * through the web route.
 */
package com.zennelix.module_home.food.ui;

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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.base.BaseFilterAdapter;
import com.zennelix.module_home.cultural.adapter.RegionAdapter;
import com.zennelix.module_home.cultural.pop.RegionPop;
import com.zennelix.module_home.databinding.HomeActivityMoreFoodBinding;
import com.zennelix.module_home.food.FoodViewModel;
import com.zennelix.module_home.food.adapter.CityLaberSelectedAdapter;
import com.zennelix.module_home.food.adapter.FoodMoreAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/food/food_more")
public class FoodMoreActivity extends PageActivity<HomeActivityMoreFoodBinding, FoodViewModel> implements OnItemClickListener, RegionPop.PopDismissListener {
    /**
     * Public so the generated ARouter injector can assign it from the intent extra; the search
     * box's watcher also keeps it in step with the typed text.
     */
    public String searchName;
    private RegionPop mRegionPop;
    /**
     * Either "area" or "type"; initPop uses it to decide which adapter the pop is built from.
     */
    private String selectedRegion;
    /**
     * Id of the chosen region item, or empty after getAll.
     */
    private String destination;
    /**
     * Comma-joined ids from tagList, written only when the type pop closes with keyType 2.
     */
    private String tagId;
    private RegionAdapter mRegionAdapter;
    private BaseFilterAdapter mFilterAdapter;
    /**
     * Ids of the type items currently toggled on, kept in the order they were selected.
     */
    private List<String> tagList = new ArrayList<>();
    private FoodMoreAdapter mAdapter;
    private int selectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so searchName from the intent is already set when
        // the base setup begins.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Refresh and load more both page with the base class's mPage and keep the search text,
        // tags and area chosen here.
        mViewModel.filterData(searchName, tagId, destination, mPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Uses filterData without mPage; in the observers below, mListData replaces the grid while
        // mListMoreData appends a page.
        mViewModel.filterData(searchName, tagId, destination);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true).init();
    }

    @Override
    protected FoodViewModel createViewModel() {
        return ViewModelProviders.of(this).get(FoodViewModel.class);
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // A null result leaves the current list untouched, while an empty list clears the grid and
        // shows the no-data state.
        mViewModel.mListData.observe(this, data -> {
            finishRefresh();
            showContent();
            if (data != null) {
                mAdapter.setList(data);
                if (data.size() == 0)
                    noData();
            }
        });

        mViewModel.mListMoreData.observe(this, data -> {
            finishMoreData();
            mAdapter.addData(data);
        });
        // Each emission builds a fresh RegionAdapter. Until the first one arrives, mRegionAdapter
        // is null and the area tab only shows a toast.
        mViewModel.cityLive.observe(this, foodList -> {
            Log.d("cityResult", foodList.toString());
            mRegionAdapter = new RegionAdapter();
            mRegionAdapter.setOnItemClickListener(this);
            mRegionAdapter.setList(foodList.getList());
        });
        // A new emission replaces the adapter, and with it every item's selection state, while
        // tagList keeps the ids already chosen.
        mViewModel.filterLive.observe(this, foodList -> {
            Log.d("filterResult", foodList.toString());
            mFilterAdapter = new BaseFilterAdapter(R.layout.home_pop_item_grid, new ArrayList<>());
            mFilterAdapter.setOnItemClickListener(this);
            mFilterAdapter.setList(foodList.getList());
        });
        mViewModel.errorLive.observe(this, msg -> {
            showFailure(msg);
        });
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

    private void bindAdapter() {
        // Two columns laid out vertically, with items of differing heights packed into a staggered
        // grid.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mDataBinding.resView.setNestedScrollingEnabled(false);
        mDataBinding.resView.setLayoutManager(gridLayoutManager);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_more_food;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // mAdapter is assigned only here; both list observers write into it.
        mAdapter = new FoodMoreAdapter(R.layout.home_item_food_more_grid, new ArrayList<>());
        mDataBinding.resView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        return mAdapter;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which tab was tapped before building the pop.
                selectedRegion = "area";
                initPop();
            }
        });
        mDataBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedRegion = "type";
                initPop();
            }
        });
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty search shows a hint and returns true to consume the action. Otherwise
                // it starts a refresh and returns false, so the default editor handling still
                // runs.
                searchName = mDataBinding.etSearch.getText().toString();
                if (searchName.isEmpty()) {
                    ToastUtil.show(getString(R.string.hint_search_food));
                    return true;
                }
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
                // Keeps searchName current as the user types, so a pull-to-refresh or load-more
                // uses the visible text even if search was never pressed.
                searchName = mDataBinding.etSearch.getText().toString();
            }
        });

    }

    @Override
    protected void processLogic() {
        // getAll also reruns this. It resets both tab labels, refetches cities, banner and food
        // types, and reloads (getAll has emptied the tag and destination).
        setLoadSir(mDataBinding.parentLayout);
        mViewModel.getCity();
        mViewModel.getBanner();
        mViewModel.getFoodType();
        // The box is prefilled only for a non-empty value; setText fires the watcher, which writes
        // the same text back into searchName.
        if (!TextUtils.isEmpty(searchName)){
            mDataBinding.etSearch.setText(searchName);
        }
        mDataBinding.tvType.setText(getString(R.string.food_type));
        mDataBinding.tvArea.setText(getString(R.string.city));
        refreshLayout.autoRefresh();

    }

    private void initPop() {
        // Only one pop is held in mRegionPop, so any visible one is closed before it is replaced.
        if (mRegionPop != null && mRegionPop.isShowing()) {
            mRegionPop.dismiss();
        }
        switch (selectedRegion) {
            case "area":
                if (mRegionAdapter != null) {
                    mRegionPop = new RegionPop(this, mRegionAdapter);
                    mRegionPop.setPopDismissListener(this);
                    mRegionPop.showPopupWindow(mDataBinding.filterLayout);
                } else {
                    // Shown when cityLive has not yet delivered any regions.
                    ToastUtil.show("暂无地区可供选择");
                }
                break;
            case "type":
                if (mFilterAdapter != null) {
                    mRegionPop = new RegionPop(this, mFilterAdapter);
                    mRegionPop.setPopDismissListener(this);
                    mRegionPop.showPopupWindow(mDataBinding.filterLayout);
                } else {
                    // Shown when filterLive has not yet delivered any food types.
                    ToastUtil.show("暂无类型可供选择");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof CityLaberSelectedAdapter) {
            mViewModel.lat = ((CityLaberSelectedAdapter) adapter).getItem(position).getVariables().getLatitude();
            mViewModel.lon = ((CityLaberSelectedAdapter) adapter).getItem(position).getVariables().getLongitude();
            mViewModel.loadData(true, true, "", mPage, mPageSize);
            adapter.notifyDataSetChanged();
        } else if (adapter instanceof BaseFilterAdapter) {
            ((BaseFilterAdapter) adapter).getItem(position).setSelect(!((BaseFilterAdapter) adapter).getItem(position).isSelect());
            adapter.notifyDataSetChanged();
            String id = ((BaseFilterAdapter) adapter).getItem(position).getId();
            if (((BaseFilterAdapter) adapter).getItem(position).isSelect()) {
                tagList.add(id);
            } else {
                // Removes the first matching id, which undoes the add made when the item was
                // switched on.
                tagList.remove(id);
            }
        } else if (adapter instanceof RegionAdapter) {
            adapter.notifyDataSetChanged();
            String name = ((RegionAdapter) adapter).getItem(position).getVariables().getName();
            // Unlike tags, the area takes effect right away: the tab label changes at once, and a
            // refresh follows after the delay.
            destination = ((RegionAdapter) adapter).getItem(position).getId();
            mDataBinding.tvArea.setText(name);
            // After 300 ms the list refreshes and the pop closes, but only if a pop still exists.
            mHandler.postDelayed(() -> {
                if (mRegionPop != null) {
                    refreshLayout.autoRefresh();
                    mRegionPop.dismiss();
                }
            }, 300);
        } else if (adapter instanceof FoodMoreAdapter){
            // Opens a bundled local web page as the detail screen, passing the tapped item's id
            // and a fixed fromModel value in the URL.
            ARouter.getInstance().build("/Web/web").withString("url","file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id="+ ((FoodMoreAdapter) adapter).getItem(position).getId() + "&fromModel=destination_bag_food").navigation();
        }
    }

    @Override
    public void dismiss(int keyType) {
        // Both tabs are unchecked for every keyType; any value other than 1 or 2 does nothing
        // else.
        mDataBinding.tvType.setChecked(false);
        mDataBinding.tvArea.setChecked(false);
        switch (keyType) {
            case 1:
                // Clears every filter and repeats the initial load.
                getAll();
                break;
            case 2:
                // Joins the ids with commas and no trailing separator: ["3","7"] becomes "3,7",
                // and an empty list gives "".
                StringBuilder builder = new StringBuilder();
                for (String id : tagList) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(id);
                }
                tagId = builder.toString();
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Clears the type and area selection, then reruns the whole initial load.
     */
    private void getAll() {
        tagList.clear();
        tagId = "";
        destination = "";
        // The fields are cleared first, so the reload that processLogic starts filters with an
        // empty tag and destination.
        processLogic();
    }

}
