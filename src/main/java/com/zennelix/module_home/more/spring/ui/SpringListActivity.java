/*
 * Shows a searchable, filterable paged list of hot-spring entries and opens a web detail page when
 * an item is tapped. processLogic asks the view model for filter labels and cities. The filter
 * result picks a default label and starts the first refresh, and every refresh or load-more sends
 * searchName, tagId and destination to loadData. Those three fields are the shared query state:
 * the search box, the label row and the region popup each change them. The popup can only open
 * after both the city and the filter results have built their adapters, and how it closes decides
 * whether filters are reset or the ticked labels are applied.
 */
package com.zennelix.module_home.more.spring.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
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
import com.zennelix.module_home.databinding.HomeActivitySpringListBinding;
import com.zennelix.module_home.more.spring.SpringViewModel;
import com.zennelix.module_home.more.spring.adapter.SpringListAdapter;
import com.zennelix.module_home.more.spring.adapter.SpringSelectedAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/spring/springList")
public class SpringListActivity extends PageActivity<HomeActivitySpringListBinding, SpringViewModel> implements OnRefreshLoadMoreListener, OnItemClickListener, RegionPop.PopDismissListener {
    private SpringSelectedAdapter selectedAdapter;

    private SpringListAdapter springListAdapter;
    private RegionAdapter mRegionAdapter;
    private BaseFilterAdapter mFilterAdapter;
    private RegionPop mRegionPop;
    private List<String> tagList = new ArrayList<>();
    private String tagId;
    private String destination;
    /**
     * Public because the router injector writes it from the "searchName" extra. The text watcher
     * also overwrites it on every edit of the search box.
     */
    public String searchName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before the base onCreate runs, so searchName already holds the intent value
        // when setup such as initDataAndView reads it.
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
    protected SpringViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SpringViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_spring_list;
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        // Hands a passed-in search term to the view model's mName. postValue delivers it on the
        // main thread later rather than immediately.
        if (!TextUtils.isEmpty(searchName)) {
            mViewModel.mName.postValue(searchName);
        }
        // Label row, starting empty. The filterLive observer fills it, and taps reach onItemClick,
        // which sets a single tagId.
        selectedAdapter = new SpringSelectedAdapter(R.layout.home_item_laber_select, new ArrayList<>());
        selectedAdapter.setOnItemClickListener(this);
        mDataBinding.rvLabel.setAdapter(selectedAdapter);


        springListAdapter = new SpringListAdapter();
        springListAdapter.setOnItemClickListener(this);
        mDataBinding.recycleSpring.setAdapter(springListAdapter);
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // A refresh result replaces the whole list. If the page is empty, the list is cleared
        // first and then noData switches to the no-data state.
        mViewModel.mListData.observe(this, resPageList -> {
            finishRefresh();
            showContent();

            springListAdapter.setList(resPageList.getList());

            if (resPageList.getList().size() == 0) {
                noData();
            }
        });
        // A load-more result is appended after the rows already shown.
        mViewModel.mListMoreData.observe(this, resPageList -> {
            finishMoreData();
            springListAdapter.addData(resPageList.getList());
        });
        // 标签
        mViewModel.mTagData.observe(this, resPageList -> {
            springListAdapter.setList(resPageList.getList());
            springListAdapter.notifyDataSetChanged();
        });
        // Each city result builds a fresh RegionAdapter. initPop hands this adapter to the popup,
        // and until it exists initPop only shows a toast.
        mViewModel.cityLive.observe(this, resPageList -> {
            Log.d("cityResult", resPageList.toString());
            mRegionAdapter = new RegionAdapter();
            mRegionAdapter.setOnItemClickListener(SpringListActivity.this);
            mRegionAdapter.setList(resPageList.getList());
        });

        // This observer is what starts the first list load, so the list request always waits for
        // the filter result. For example, if the labels come back as [A, B], tagId becomes A's id
        // and the refresh queries by A. With no labels, tagId stays as it was.
        mViewModel.filterLive.observe(this, resPageList -> {
            if (resPageList.getList().size() > 0) {
                // 默认第一个选中
                tagId = resPageList.getList().get(0).getId();
            }
            selectedAdapter.setList(resPageList.getList());
            selectedAdapter.notifyDataSetChanged();

            // A separate grid adapter over the same label objects is used for multi-select in the
            // popup. Because it shares those objects, their select flags persist across popup
            // openings.
            mFilterAdapter = new BaseFilterAdapter(R.layout.home_pop_item_grid, new ArrayList<>());
            mFilterAdapter.setOnItemClickListener(this);
            mFilterAdapter.setList(resPageList.getList());
            refreshLayout.autoRefresh();
        });
        mViewModel.errorLive.observe(this, s -> showFailure(s));
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected void processLogic() {
        setLoadSir(mDataBinding.llLayout);
        // The list itself is not requested here. It loads once filterLive delivers and calls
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
                // Uses the typed text as the query. An empty box shows a hint and returns true to
                // consume the action. Otherwise it starts a refresh and returns false.
                searchName = mDataBinding.editName.getText().toString();
                if (searchName.isEmpty()) { // 检测
                    ToastUtil.show(getString(R.string.search_hint_spring));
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
                // Keeps searchName in step with every keystroke. A refresh triggered later, such
                // as from a label tap, therefore uses the current text even if the action key was
                // never pressed.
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

    /**
     * Any open popup is dismissed first. A new RegionPop is then built on every open from the
     * current adapters, so ticked labels and the chosen region survive between openings only
     * through the adapters' own data.
     */
    private void initPop() {
        if (mRegionPop != null && mRegionPop.isShowing()) {
            mRegionPop.dismiss();
        }

        if (mRegionAdapter == null || mFilterAdapter == null) {
            ToastUtil.show("暂无选择条件");
        } else {
            mRegionPop = new RegionPop(this, mFilterAdapter, mRegionAdapter);
            mRegionPop.setPopDismissListener(this);
            mRegionPop.showPopupWindow(mDataBinding.llSearch);
        }
    }

    /**
     * The base call runs before mPage is read. The request carries the same query fields as a
     * refresh.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        //获取更多列表
        mViewModel.loadData(true, searchName, 0, mPage, mPageSize, tagId, destination);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        //获取第一页列表数据
        mViewModel.loadData(true, searchName, 0, mPage, mPageSize, tagId, destination);
    }

    /**
     * This resets every filter, the ticks and highlights that show them, and the search text, then
     * reloads. It is called when the popup closes with type 1.
     */
    private void getAll() {
        // Both adapters are non-null here, because only the popup calls dismiss, and the popup is
        // only built once both adapters exist.
        searchName = "";
        destination = "";
        tagId = "";
        tagList.clear();
        for (BaseLabelEntity label : mFilterAdapter.getData()) {
            label.setSelect(false);
        }
        // Setting the region list to its own data redraws every row.
        mRegionAdapter.setList(mRegionAdapter.getData());
        // -1 marks no label in the row as selected.
        selectedAdapter.setMSelectedPosition(-1);
        selectedAdapter.notifyDataSetChanged();
        mViewModel.mName.postValue("");
        refreshLayout.autoRefresh();
    }

    /**
     * One listener serves all four adapters, chosen by type. Label-row taps reload at once. Grid
     * and region taps only change tagList or destination, which take effect on the next refresh or
     * when the popup closes.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof SpringSelectedAdapter) {
            // Replaces any earlier tagId, including a comma-joined one from the popup, with the
            // single tapped label.
            tagId = ((SpringSelectedAdapter) adapter).getItem(position).getId();
            refreshLayout.autoRefresh();
            selectedAdapter.notifyDataSetChanged();

        } else if (adapter instanceof BaseFilterAdapter) {
            ((BaseFilterAdapter) adapter).getItem(position).setSelect(!((BaseFilterAdapter) adapter).getItem(position).isSelect());
            adapter.notifyDataSetChanged();
            String id = ((BaseFilterAdapter) adapter).getItem(position).getId();
            if (((BaseFilterAdapter) adapter).getItem(position).isSelect()) {
                // A tick adds the id and an untick removes one occurrence of it, so tagList
                // follows the ticked labels. getAll clears both at once.
                tagList.add(id);
            } else {
                tagList.remove(id);
            }
        } else if (adapter instanceof RegionAdapter) {
            adapter.notifyDataSetChanged();
            destination = ((RegionAdapter) adapter).getItem(position).getId();

        } else if (adapter instanceof SpringListAdapter) {
            // Opens the bundled H5 detail page for the item's id, with
            // fromModel=destination_bag_hot_spring.
            ARouter.getInstance()
                    .build("/Web/web")
                    .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((SpringListAdapter) adapter).getItem(position).getId() + "&fromModel=destination_bag_hot_spring")
                    .navigation();
        }
    }

    /**
     * The sort toggle is unchecked whatever the close type. Type 1 resets everything, type 2
     * applies the ticked labels, and any other type changes nothing else.
     */
    @Override
    public void dismiss(int type) {
        mDataBinding.tvSort.setChecked(false);
        switch (type) {
            case 1:
                getAll();
                break;
            case 2:
                // Joins the ticked ids with commas. For example, ["3","7"] gives "3,7". An empty
                // tagList gives an empty tagId, and a refresh still follows.
                StringBuilder builder = new StringBuilder();
                for (String s : tagList) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(s);
                }
                tagId = builder.toString();
                refreshLayout.autoRefresh();
                break;

        }
    }
}
