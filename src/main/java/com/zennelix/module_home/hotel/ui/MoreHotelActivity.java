/*
 * Shows a paged hotel list with a search box, a date picker and three filter tabs (sort, star,
 * area), and stores each pick on HotelViewModel before the list is reloaded. processLogic sets up
 * the list and starts the city request and the first refresh. Pull-to-refresh and load-more call
 * getListData, and two LiveData observers replace or append the rows. Each filter tab records
 * itself in selectedRegion, builds a RegionPop and shows it, and onItemClick reads selectedRegion
 * to choose which ViewModel value a pick changes. The popup's dismiss callback unchecks the tabs
 * and, depending on its flag, resets the filters and reloads.
 */
package com.zennelix.module_home.hotel.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.zennelix.module_home.cultural.adapter.RegionAdapter;
import com.zennelix.module_home.cultural.pop.RegionPop;
import com.zennelix.module_home.databinding.HomeActivityMoreHotelBinding;
import com.zennelix.module_home.hotel.HotelViewModel;
import com.zennelix.module_home.hotel.adapter.FilterAdapter;
import com.zennelix.module_home.hotel.adapter.HotelAdapter;
import com.zennelix.module_home.hotel.bean.FilterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules open it by route rather than by class.
 */
@Route(path = "/hotel/moreHotel")
public class MoreHotelActivity extends PageActivity<HomeActivityMoreHotelBinding, HotelViewModel> implements OnItemClickListener, RegionPop.PopDismissListener {
    private HotelAdapter mHotelAdapter;
    /**
     * Records which tab opened the current popup: "sort", "star" or "area". Both initPop and
     * onItemClick branch on it, and it is null until a tab is first tapped.
     */
    private String selectedRegion;
    private FilterAdapter mFilterAdapter;
    private RegionPop mRegionPop;
    /**
     * Stays null until the first city result arrives, so before then the area tab shows a toast
     * instead of a popup.
     */
    private RegionAdapter mRegionAdapter;

    private String destination;
    private String tagId;
    @Override
    protected HotelViewModel createViewModel() {
        // ViewModelProviders.of(this) scopes the ViewModel to this activity, so it outlives
        // configuration changes.
        return ViewModelProviders.of(this).get(HotelViewModel.class);
    }

    @Override
    protected void setImmersionBar() {
        // Sets a white navigation bar with dark status-bar icons for the light page.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_more_hotel;
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // Handles the full result of a refresh by replacing every row. An empty list puts the page
        // into its no-data state after showContent.
        mViewModel.hotelListEntity.observe(this, hotelListEntity -> {
            finishRefresh();//数据加载完成，收起加载动画
            showContent();
            mHotelAdapter.setList(hotelListEntity.getList());//将实体添加到Adapter中
            if (hotelListEntity.getList().size() == 0)
                noData();
        });
        // Handles a next-page result: it ends the load-more animation and appends rows rather than
        // replacing them.
        mViewModel.mhotelListMoreData.observe(this, hotelListEntity -> {
            finishMoreData();
            mHotelAdapter.addData(hotelListEntity.getList());
        });
        mViewModel.cityLive.observe(this, cityEntity -> {
            Log.d("cityResult", cityEntity.toString());
            // Each city result builds a new adapter, which the area tab hands to the next popup it
            // creates.
            mRegionAdapter = new RegionAdapter();
            mRegionAdapter.setOnItemClickListener(this);
            mRegionAdapter.setList(cityEntity.getList());
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击软键盘的回车键
                String query = mDataBinding.etSearch.getText().toString();
                // An empty query is consumed with a hint toast and no search; returning true stops
                // the keyboard action here.
                if(query.isEmpty()){
                    ToastUtil.show(getString(R.string.search_hint_search));
                    return true;
                }
                // A non-empty query is stored on the ViewModel, and a refresh is triggered to load
                // with it.
                mViewModel.searchName.postValue(query);
                refreshLayout.autoRefresh();
                // Returning false lets the editor's default action still run after the search
                // starts.
                return false;
            }
        });
        mDataBinding.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.createCustomDatePicker(MoreHotelActivity.this, mDataBinding.parentLayout, mDataBinding.tvCheckIn, mDataBinding.tvCheckOut, null);
            }
        });

        mDataBinding.tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds its own adapter and popup, as the star handler does.
                selectedRegion = "sort";
                mFilterAdapter = new FilterAdapter(getData2(1));
                mRegionPop = new RegionPop(MoreHotelActivity.this, mFilterAdapter);
                mFilterAdapter.setOnItemClickListener(MoreHotelActivity.this);
                initPop();
            }
        });

        mDataBinding.tvStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedRegion = "star";
                // getData2(2) supplies the three price-band entries that the star tab lists.
                mFilterAdapter = new FilterAdapter(getData2(2));
                mRegionPop = new RegionPop(MoreHotelActivity.this, mFilterAdapter);
                mFilterAdapter.setOnItemClickListener(MoreHotelActivity.this);
                initPop();
            }
        });

        mDataBinding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area popup reuses mRegionAdapter from the city observer instead of building
                // its own, so the adapter may be null here, and initPop checks for that.
                selectedRegion = "area";
                mRegionPop = new RegionPop(MoreHotelActivity.this, mRegionAdapter);
                initPop();
            }
        });
    }
    /**
     * Builds the fixed option lists for the filter popups. Flag 1 gives four sort entries of type
     * 0, flag 2 gives three price bands of type 1, and any other flag gives an empty list. The
     * sort labels must match the strings onItemClick compares against, because it maps them to
     * sortValue 1 to 4 in this order.
     */
    public static List<FilterEntity> getData2(int flag) {
        List<FilterEntity> data = new ArrayList<>();
        switch (flag){
            case 1:
                data.add(new FilterEntity(0, "距离最近", ""));
                data.add(new FilterEntity(0, "价格最低", ""));
                data.add(new FilterEntity(0, "价格最高", ""));
                data.add(new FilterEntity(0, "星级最高", ""));
                break;
            case 2:
                data.add(new FilterEntity(1, "¥150以下", ""));
                data.add(new FilterEntity(1, "¥150-200", ""));
                data.add(new FilterEntity(1, "¥200-250", ""));
                break;
        }
        return data;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void processLogic() {
        // The observers write into mHotelAdapter, so it is created before the city request and the
        // first refresh start. This activity handles item clicks for hotels and for both filter
        // adapters.
        mHotelAdapter = new HotelAdapter(R.layout.home_item_hotel_grid,new ArrayList<>());
        mDataBinding.resView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.resView.setAdapter(mHotelAdapter);
        mHotelAdapter.setOnItemClickListener(this);
        setLoadSir(mDataBinding.parentLayout);
        mViewModel.getCity();
        refreshLayout.autoRefresh();
    }

    private void initPop(){
        // Closes the popup first if it is already showing. It then shows the popup under the
        // filter bar only when the chosen tab has an adapter.
        if (mRegionPop.isShowing()) {
            mRegionPop.dismiss();
        }
        switch (selectedRegion){
            case "area":
                if(mRegionAdapter!=null){
                    // Registering this activity as the listener is what later unchecks the tabs
                    // and may reload the list through dismiss.
                    mRegionPop.setPopDismissListener(this);
                    mRegionPop.showPopupWindow(mDataBinding.filterLayout);
                }else {
                    ToastUtil.show("暂无地区可供选择");
                }
                break;
            case "sort":
            case "star":
                if(mFilterAdapter!=null){
                    mRegionPop.setPopDismissListener(this);
                    mRegionPop.showPopupWindow(mDataBinding.filterLayout);
                }else {
                    ToastUtil.show("暂无类型可供选择");
                }
                break;
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Passing false marks a next-page fetch. mPage and mPageSize come from PageActivity and
        // are read after super.onLoadMore has run.
        mViewModel.getListData(false, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Sends the same request with true, as the reload counterpart of onLoadMore.
        mViewModel.getListData(true, mPage, mPageSize);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Filter picks update the tab label and sortValue or hotelLevel. The popup's confirm
        // reloads the list.
        if(adapter instanceof FilterAdapter) {
            adapter.notifyDataSetChanged();
            FilterAdapter filterAdapter = (FilterAdapter) adapter;
            // The tapped entry's value text decides the effect. For the sort tab it is matched
            // against the four labels from getData2(1), so the third entry sets sortValue to 3. A
            // label outside those four leaves sortValue unchanged but still becomes the tab text.
            String result = filterAdapter.getItem(position).getValue().toString();
            switch (selectedRegion){
                case "sort":
                    switch (result) {
                        case "距离最近":
                            mViewModel.sortValue = 1;
                            break;
                        case "价格最低":
                            mViewModel.sortValue = 2;
                            break;
                        case "价格最高":
                            mViewModel.sortValue = 3;
                            break;
                        case "星级最高":
                            mViewModel.sortValue = 4;
                            break;
                    }
                    mDataBinding.tvSort.setText(result);
                    break;
                case "area":
                    mDataBinding.tvArea.setText(result);
                    break;
                case "star":
                    // The star tab stores the label itself, such as the first price band, as
                    // hotelLevel rather than a code.
                    mViewModel.hotelLevel.postValue(result);
                    mDataBinding.tvStar.setText(result);
                    break;
            }
        }else if(adapter instanceof RegionAdapter) {
            adapter.notifyDataSetChanged();
            RegionAdapter regionAdapter = (RegionAdapter) adapter;
            String result = regionAdapter.getItem(position).getVariables().getName();
            // A region pick stores the city id as destination and shows its name on the tab.
            // Unlike a filter pick, it then refreshes and closes the popup at once.
            mViewModel.destination.postValue(regionAdapter.getItem(position).getId());
            mDataBinding.tvArea.setText(result);
            refreshLayout.autoRefresh();
            mRegionPop.dismiss();
        } else if (adapter instanceof HotelAdapter) {
            // A hotel row opens the web route on a local asset page and passes the hotel id and a
            // fixed fromModel tag in the URL fragment.
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((HotelAdapter) adapter).getItem(position).getId() + "&fromModel=destination_bag_hotel").navigation();
        }
    }

    @Override
    public void dismiss(int flag) {
        // All three tabs are unchecked on every dismiss, whatever the flag.
        mDataBinding.tvSort.setChecked(false);
        mDataBinding.tvStar.setChecked(false);
        mDataBinding.tvArea.setChecked(false);
        switch (flag) {
            // Flag 1 clears sort, tag, star level, search name and destination, and the tab texts
            // and search box that show them, then reloads as flag 2 does. Other flags only uncheck
            // the tabs.
            case 1:
                // -1 and empty strings are the cleared values written back for each filter.
                mViewModel.sortValue = -1;
                mViewModel.mTagId = "";
                mViewModel.hotelLevel.postValue("");
                mViewModel.searchName.postValue("");
                mViewModel.destination.postValue("");
                mDataBinding.tvSort.setText(R.string.home_hotel_sort);
                mDataBinding.tvStar.setText(R.string.home_hotel_star);
                mDataBinding.tvArea.setText(R.string.home_hotel_area);
                mDataBinding.etSearch.setText("");
            case 2:
                refreshLayout.autoRefresh();
                break;
        }
    }
}
