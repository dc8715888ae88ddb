/*
 * Shows hot events as a banner on top, a paged list below and three filter tabs for year, status
 * and tags. Each tab loads its list into one shared filter adapter and opens a RegionPop. A click
 * in the popup updates year, date or tagList, and the popup's confirm or reset decides how the
 * list reloads. Pull-to-refresh fetches the banner and the list, load-more fetches further pages,
 * and the observers in createObserver replace or append the results. Banner and list clicks open a
 * local web detail page with the item's id.
 */
package com.zennelix.module_home.hot.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.adapter.BannerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zennelix.base.bean.response.BannerEntity;
import com.zennelix.base.bean.response.BaseLabelEntity;
import com.zennelix.base.mvvm.view.PageActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.base.BaseFilterAdapter;
import com.zennelix.module_home.cultural.pop.RegionPop;
import com.zennelix.module_home.databinding.HomeActivityHotEventBinding;
import com.zennelix.module_home.hot.HotEventViewModel;
import com.zennelix.module_home.hot.adapter.HotEventAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/hot/hot")
public class HotEventActivity extends PageActivity<HomeActivityHotEventBinding, HotEventViewModel>
        implements OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener, RegionPop.PopDismissListener, OnBannerListener {
    /**
     * Labels delivered by filterLive and shown by the tag tab. Their select flags record which
     * tags are ticked.
     */
    private List<BaseLabelEntity> labelEntityList = new ArrayList<>();
    /**
     * Holds the popup now or last shown. initPop closes it before building a new one, so only one
     * popup is open at a time.
     */
    private RegionPop mRegionPop;
    private BaseFilterAdapter mFilterAdapter;//弹窗筛选的适配器
    private HotEventAdapter mHotEventAdapter;
    private BannerAdapter mBannerAdapter;

    /**
     * Set by the tab just tapped. onItemClick and the confirm branch of dismiss read it to tell
     * which filter a popup click belongs to.
     */
    private String showPopType;

    //筛选传值
    private List<String> tagList = new ArrayList<>();
    /**
     * Comma-joined selected tag ids, rebuilt only on confirm. For example, tags "3" then "7" give
     * "3,7". It is empty until the first confirm.
     */
    private String tagId = "";
    /**
     * Defaults to the current year. Reset clears it.
     */
    private String year;
    /**
     * Holds the selected approve status as text. It stays empty until a status is picked.
     */
    private String date = "";



    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected HotEventViewModel createViewModel() {
        return ViewModelProviders.of(this).get(HotEventViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_hot_event;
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
    protected void initListener() {
        super.initListener();
        // Each tab sets the popup type before swapping the adapter's data, so a popup click is
        // read against the right list.
        mDataBinding.tvSort.setOnClickListener(v -> {
            showPopType = "年份";
            mFilterAdapter.setList(mViewModel.getYearList());
            initPop();
        });
        mDataBinding.tvStatus.setOnClickListener(v -> {
            showPopType = "季度";
            mFilterAdapter.setList(mViewModel.getStatusList());
            initPop();
        });
        // The tick flags set in onItemClick live on these label objects, so they survive closing
        // and reopening the popup.
        mDataBinding.tvFilter.setOnClickListener(v -> {
            showPopType = "通用";
            mFilterAdapter.setList(labelEntityList);
            initPop();
        });
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // A refresh result replaces the list. An empty page switches to the no-data view after the
        // content view has been shown.
        mViewModel.mListData.observe(this, pageList -> {
            finishRefresh();
            showContent();
            mHotEventAdapter.setList(pageList.getList());
            if (pageList.getList().size() == 0){
                noData();
            }
        });
        mViewModel.mListMoreData.observe(this, pageList -> {
            finishMoreData();
            mHotEventAdapter.addData(pageList.getList());
        });
        mViewModel.bannerLive.observe(this, bannerEntityPageList -> {
            Log.d("bannerResult",bannerEntityPageList.toString());
            mBannerAdapter.setDatas(bannerEntityPageList.getList());
            mBannerAdapter.notifyDataSetChanged();
        });
        // Each delivered label page is appended and does not replace earlier labels.
        mViewModel.filterLive.observe(this, labelEntityPageList -> labelEntityList.addAll(labelEntityPageList.getList()));
        mViewModel.errorLive.observe(this, msg -> showFailure(msg));
    }

    @Override
    protected void processLogic() {
        setLoadSir(mDataBinding.llLayout);

        Calendar calendar = Calendar.getInstance();
        // The year tab starts on the current year, so the first load is filtered by it.
        year = "" + calendar.get(Calendar.YEAR);
        mDataBinding.tvSort.setText(year);

        mBannerAdapter = new BannerAdapter(this, new ArrayList<>());
        mDataBinding.resBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(mBannerAdapter)
                .setIndicator(mDataBinding.indicator, false)
                .setIndicatorSelectedColor(getResources().getColor(R.color.color_90c521))
                .setIndicatorNormalColor(getResources().getColor(R.color.color_ff90))
                .setIndicatorNormalWidth((int) BannerUtils.dp2px(10))
                .setIndicatorSpace((int) BannerUtils.dp2px(5))
                .setIndicatorSelectedWidth((int) BannerUtils.dp2px(22))
                .setOnBannerListener(this);

        mHotEventAdapter = new HotEventAdapter(R.layout.home_item_hot_event, new ArrayList<>());
        mDataBinding.recycleHot.setAdapter(mHotEventAdapter);
        mHotEventAdapter.setOnItemClickListener(this);

        // One filter adapter serves all three tabs. The activity also listens to the event list's
        // clicks, and onItemClick tells the two apart by adapter type.
        mFilterAdapter = new BaseFilterAdapter(R.layout.home_pop_item_grid, new ArrayList<>());
        mFilterAdapter.setOnItemClickListener(this);

        // The tag labels are requested once here. The event list and banner load through the
        // refresh started next.
        mViewModel.getGetType();
        //调用下拉刷新框架的自动刷新
        refreshLayout.autoRefresh();
    }

    /**
     * The popup is rebuilt each time around the shared filter adapter and anchored under
     * filterLayout.
     */
    private void initPop() {

        if (mRegionPop != null && mRegionPop.isShowing()) {
            mRegionPop.dismiss();
        }
        if (mFilterAdapter != null) {
            mRegionPop = new RegionPop(this, mFilterAdapter);
            mRegionPop.setPopDismissListener(this);
            mRegionPop.showPopupWindow(mDataBinding.filterLayout);
        } else {
            ToastUtil.show("暂无选择条件");
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Loads more with the current filters after the base handler has run. The last argument is
        // empty in both calls.
        mViewModel.loadData(year,date,mPage, mPageSize, tagId, "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A refresh reloads the banner as well as the event list.
        mViewModel.getBanner();
        mViewModel.loadData(year,date, mPage, mPageSize, tagId, "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Popup clicks are read according to showPopType. Year and status take the picked item at
        // once, while a tag click only toggles its tick and tagList.
        if (adapter instanceof BaseFilterAdapter) {
            switch (showPopType) {
                case "年份":
                    year = ((BaseFilterAdapter) adapter).getItem(position).getVariables().getName();
                    mDataBinding.tvSort.setText(year);
                    break;
                case "季度":
                    // The status sent with the request is the item's approve_status, while the tab
                    // shows the item's name.
                    date = ""+((BaseFilterAdapter) adapter).getItem(position).getVariables().getApprove_status();
                    mDataBinding.tvStatus.setText(((BaseFilterAdapter) adapter).getItem(position).getVariables().getName());
                    break;
                case "通用":
                    ((BaseFilterAdapter) adapter).getItem(position).setSelect(!((BaseFilterAdapter) adapter).getItem(position).isSelect());
                    // After the tick flips, the id is added to or removed from tagList, which
                    // keeps tick order. tagId does not change until the popup is confirmed.
                    String tag = ((BaseFilterAdapter) adapter).getItem(position).getId();
                    if (((BaseFilterAdapter) adapter).getItem(position).isSelect()) {
                        tagList.add(tag);
                    } else {
                        tagList.remove(tag);
                    }
                    break;
            }
            adapter.notifyDataSetChanged();
        } else if (adapter instanceof HotEventAdapter) {
            // The detail page is a local asset web page opened through the /Web/web route, with
            // the event id in its query.
            ARouter.getInstance().build("/Web/web")
                    .withString("url","file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id="+ ((HotEventAdapter) adapter).getItem(position).getId() + "&fromModel=destination_bag_activity")
                    .navigation();
        } else {
            ToastUtil.show("去详情");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    /**
     * Clears the tag, year and time filters and the labels' ticks, resets the button labels, then
     * reloads.
     */
    private void getAll() {
        tagId = "";
        // Unlike the first load, the year is cleared rather than set to the current year, and both
        // tabs show their placeholder text again.
        year = "";
        date = "";
        tagList.clear();
        for (BaseLabelEntity label : labelEntityList) {
            label.setSelect(false);
        }
        mDataBinding.tvSort.setText("年份");
        mDataBinding.tvStatus.setText("时间");

        refreshLayout.autoRefresh();
    }

    @Override
    public void dismiss(int type) {
        // Every close unchecks all three tabs first, whatever the type.
        mDataBinding.tvSort.setChecked(false);
        mDataBinding.tvStatus.setChecked(false);
        mDataBinding.tvFilter.setChecked(false);
        // Types other than 1 and 2 only uncheck the tabs.
        switch (type) {
            case 1: //重置
                getAll();
                break;
            case 2://确定
                // Only the tag popup rebuilds tagId, because year and status were stored on click.
                // A comma goes before each id after the first, and an empty tagList gives an empty
                // tagId, which drops tag filtering.
                if (showPopType.equals("通用")){
                    StringBuilder builder = new StringBuilder();
                    for (String string : tagList) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(string);
                    }
                    tagId = builder.toString();
                }
                // Any confirm reloads the list, which is when a picked year or status takes
                // effect.
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Only BannerEntity items open a page, and they use the entity's document id rather than
        // an event id.
        if (data instanceof BannerEntity) {
            ARouter.getInstance().build("/Web/web")
                    .withString("url","file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id="+((BannerEntity) data).getVariables().getDocument_id()+ "&fromModel=destination_bag_activity")
                    .navigation();
        }
    }
}
