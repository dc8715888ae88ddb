/*
 * Builds the home tab: on first visit it sets up the lists and the two banners, hooks the
 * zoom-scroll header, then asks the view model for home info, weather and hot cities. The LiveData
 * observers fill the adapters when each result arrives. The home-info observer builds the strategy
 * and scenic tab lists from the sections whose open flag is true and preselects the first tab of
 * each. The selected tab indexes and tag names are kept in fields, and both onItemClick and the
 * "more" listeners read them to pick a route. Item clicks from every adapter go to onItemClick,
 * which dispatches by item type and adapter class.
 */
package com.zennelix.module_home.home;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvotec.lib_common.views.HeadZoomScrollView;
import com.jalvotec.lib_common.views.adapter.MoreMenuAdapter;
import com.jalvotec.lib_common.views.adapter.ScenicAdapter;
import com.jalvotec.lib_common.views.adapter.ScenicGridAdapter;
import com.jalvotec.lib_common.views.bean.home.BannerConfig;
import com.jalvotec.lib_common.views.bean.home.IconNavigationConfig;
import com.jalvotec.lib_common.views.bean.home.HomeMenuChild;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zennelix.base.mvvm.view.BaseLazyFragment;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeFragmentHomeBinding;
import com.zennelix.module_home.home.adapter.BannerAdvertisementAdapter;
import com.zennelix.module_home.home.adapter.HomeCityAdapter;
import com.zennelix.module_home.home.adapter.StrategyAdapter;
import com.zennelix.module_home.home.adapter.StrategyGridAdapter;
import com.zennelix.module_home.home.adapter.TopBannerRadiusAdapter;
import com.zennelix.module_home.livetravel.bean.EnumLiveType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * 首页
 */
@Route(path = "/home/Home")
public class HomeFragment extends BaseLazyFragment<HomeFragmentHomeBinding, HomeViewModel> implements OnItemClickListener, OnBannerListener, HeadZoomScrollView.IHandleEventListener {
    private TopBannerRadiusAdapter mTopBannerAdapter;
    private BannerAdvertisementAdapter mBannerAdapter;
    /**
     * Horizontal hot-city list, filled by the city observer; tapping an item opens the bundled H5
     * destination detail page with that city's id.
     */
    private HomeCityAdapter mSixteenCityAdapter;
    private StrategyAdapter mStrategyAdapter;
    private StrategyGridAdapter mStrategyGridAdapter;
    private ScenicAdapter mScenicAdapter;
    private ScenicGridAdapter mScenicGridAdapter;
    private Handler handler = new Handler();
    private MoreMenuAdapter mMenuAdapter;
    /**
     * Tag name of the selected scenic tab and strategy tab, set from the first open section when
     * home info arrives and updated by tab taps. They stay null until at least one section is
     * open, and the "more" listeners return early while they are null.
     */
    private String clickScenicType,clickStrategyType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs once, on the first visit. Adapters and listeners are created before the three requests
     * go out, so results reaching the observers find adapters to fill.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        setLoadSir(mDataBinding.headScroll);
        setData();
        setBanner();
        setAction();
        mViewModel.getHomeInfo();
        mViewModel.getWeather();
        mViewModel.getCity();
    }

    /**
     * The scroll view reports its gesture through handleEvent, which opens the video route.
     */
    private void setAction(){
        mDataBinding.headScroll.setHandleEventListener(this);
    }

    /**
     * Each list starts with an empty adapter and this fragment as its click listener. The
     * observers in createObserver replace the contents later.
     */
    private void setData() {
        mSixteenCityAdapter = new HomeCityAdapter();
        mSixteenCityAdapter.setOnItemClickListener(this);
        mDataBinding.recCityView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mDataBinding.recCityView.setAdapter(mSixteenCityAdapter);


        mDataBinding.recClassView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mScenicAdapter = new ScenicAdapter(R.layout.home_item_scenic_class, new ArrayList<>());
        mDataBinding.recClassView.setAdapter(mScenicAdapter);
        mScenicAdapter.setOnItemClickListener(this);


        mDataBinding.recScenicView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mScenicGridAdapter = new ScenicGridAdapter(R.layout.home_item_scenic_grid, new ArrayList<>());
        mScenicGridAdapter.setOnItemClickListener(this);
        mDataBinding.recScenicView.setAdapter(mScenicGridAdapter);

        mDataBinding.recStrategyClassView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // This reuses the same tab layout as the scenic tabs. onItemClick tells the two tab lists
        // apart by adapter class, ScenicAdapter versus the rest, not by the items.
        mStrategyAdapter = new StrategyAdapter(R.layout.home_item_scenic_class, new ArrayList<>());
        mDataBinding.recStrategyClassView.setAdapter(mStrategyAdapter);
        mStrategyAdapter.setOnItemClickListener(this);


        mStrategyGridAdapter = new StrategyGridAdapter(R.layout.home_item_strategy_grid, new ArrayList<>());
        mStrategyGridAdapter.setOnItemClickListener(this);
        // Two-column staggered grid. Nested scrolling is off so the grid does not scroll on its
        // own inside the outer scroll view and moves with the page.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mDataBinding.recStrategyView.setNestedScrollingEnabled(false);
        mDataBinding.recStrategyView.setLayoutManager(gridLayoutManager);
        mDataBinding.recStrategyView.setAdapter(mStrategyGridAdapter);
    }

    /**
     * Both banners send clicks to OnBannerClick, and each is tied to this fragment's lifecycle
     * through addBannerLifecycleObserver. Data is empty here; the home-info observer supplies it.
     */
    private void setBanner() {
        mBannerAdapter = new BannerAdvertisementAdapter(getActivity(), new ArrayList<>());
        // The lower banner passes its indicator widths of 3 and 12 straight through. The top
        // banner converts 10, 22 and 5 with dp2px.
        mDataBinding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(mBannerAdapter)
                .setIndicator(mDataBinding.indicator, false)
                .setIndicatorSelectedColor(getResources().getColor(R.color.color_1a90c521))
                .setIndicatorNormalWidth(3)
                .setIndicatorSelectedWidth(12)
                .setOnBannerListener(this)
                .start();

        mTopBannerAdapter = new TopBannerRadiusAdapter(getActivity(), new ArrayList<>());
        mDataBinding.imgTopBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(mTopBannerAdapter)
                .setIndicator(new RectangleIndicator(getActivity()))
                .setIndicatorSelectedColor(getResources().getColor(R.color.color_90c521))
                .setIndicatorNormalColor(getResources().getColor(R.color.color_80))
                .setIndicatorNormalWidth((int) BannerUtils.dp2px(10))
                .setIndicatorSpace((int) BannerUtils.dp2px(5))
                .setIndicatorSelectedWidth((int) BannerUtils.dp2px(22))
                .setOnBannerListener(this)
                .start();
    }

    @Override
    protected int initContentViewId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment_home;
    }

    @Override
    protected HomeViewModel createViewModel() {
        // The ViewModel is scoped to this fragment, so the LiveData observed in createObserver
        // belongs to this fragment's instance.
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }


    /**
     * Retry requests home info again but leaves out the weather and city requests. Those observers
     * keep whatever they last showed.
     */
    @Override
    protected void onRetryBtnClick() {
        showLoading();
        mViewModel.getHomeInfo();
    }

    /**
     * banner 点击事件
     *
     * @param data
     * @param position
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        // Both banners share this listener; only BannerConfig items react to clicks.
        if(data instanceof BannerConfig){
              // The forward type picks the destination. "live" and "destination_bag_video" both
              // open the live-travel detail route with a bundle of type, id and name, and they
              // differ only in the EnumLiveType name. Any other type opens the bundled H5 detail
              // page with query id and linkType. For example, documentId 42 with type "hotel"
              // gives id=42&linkType=hotel.
              BannerConfig bannerDto=(BannerConfig)data;
            if(bannerDto.getForwardType().equals("live")){
                Bundle bundle = new Bundle();
                bundle.putString("type", EnumLiveType.LIVEDATA.name());
                bundle.putString("id",bannerDto.getDocumentId());
                bundle.putString("name",bannerDto.getName());
                ARouter.getInstance().build("/livetravel/livetravel_detail").withBundle("bundle", bundle).navigation();
            }else if(bannerDto.getForwardType().equals("destination_bag_video")){
                Bundle bundle = new Bundle();
                bundle.putString("type", EnumLiveType.VIDEODATA.name());
                bundle.putString("id",bannerDto.getDocumentId());
                bundle.putString("name",bannerDto.getName());
                ARouter.getInstance().build("/livetravel/livetravel_detail").withBundle("bundle", bundle).navigation();
            }else{
                ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + bannerDto.getDocumentId()+"&linkType="+bannerDto.getForwardType()).navigation();
            }




        }
    }

    /**
     * Called back by the HeadZoomScrollView registered in setAction; it opens the video route
     * without passing any arguments.
     */
    @Override
    public void handleEvent() {
        ARouter.getInstance().build("/livetravel/video").navigation();
    }


    /**
     * Registers one observer for each view-model stream: home info, weather, hot cities and
     * errors. Each emission rewrites the matching part of the screen.
     */
    @Override
    protected void createObserver() {
        super.createObserver();
        // Each home-info emission fully rebuilds the banners, both tab lists and their grids, and
        // the icon menu. Earlier selections are replaced by the first open tab.
        mViewModel.getHomeLive().observe(this, result -> {
            showContent();
            Log.d("result",result.toString());
            // The background config is optional. Without it, the title and the top banner keep
            // their earlier data, though the adapter is still refreshed.
            if(result.getHomePage().getBackgroundConfig()!=null) {
                mDataBinding.tvTopTitle.setText(result.getHomePage().getBackgroundConfig().getHello());
                mTopBannerAdapter.setDatas(result.getHomePage().getBackgroundConfig().getFileList());
            }
            mTopBannerAdapter.notifyDataSetChanged();
            mBannerAdapter.setDatas(result.getHomePage().getBanner().getConfig());
            mBannerAdapter.notifyDataSetChanged();




            // Strategy tabs come in a fixed order, playStrategy, activity, line, and only sections
            // with open true are included. The tag name set here drives the strategy "more" switch
            // and the grid click URLs. For example, if only the calendar and line sections are
            // open, the list is [activity, line] and activity is preselected.
            List<HomeMenuChild> strategyList = new ArrayList<>();
            //玩法
            if (result.getHomePage().getPlayStrategy().getOpen()) {
                result.getHomePage().getPlayStrategy().setTagName("playStrategy");
                strategyList.add( result.getHomePage().getPlayStrategy() );
            }
            //活动
            if (result.getHomePage().getCalendar().getOpen()) {
                result.getHomePage().getCalendar().setTagName("activity");
                strategyList.add( result.getHomePage().getCalendar() );
            }
            //线路
            if (result.getHomePage().getLine().getOpen()) {
                result.getHomePage().getLine().setTagName("line");
                strategyList.add( result.getHomePage().getLine() );
            }
            mStrategyAdapter.setList(strategyList);
            // The first tab is highlighted and clickStrategyPosition is set to 0 to match. The
            // next tap on another tab then clears this highlight.
            if(strategyList.size()>0){
                mStrategyAdapter.getItem(0).setSelected( true );
                clickStrategyPosition = 0;
            }
            mStrategyAdapter.notifyDataSetChanged();
            if(strategyList.size()>0){
                clickStrategyType=strategyList.get(0).getTagName();
            }

            // The grid shows the first tab's config, or an empty list when no section is open.
            mStrategyGridAdapter.setList( strategyList.size()>0?strategyList.get(0).getConfig():new ArrayList<>());
            mStrategyGridAdapter.notifyDataSetChanged();

            // Scenic tabs come in the fixed order scenic_area, restaurant, hotel, fun, shopping,
            // again only for open sections. These tag names match the cases in the scenic "more"
            // switch.
            List<HomeMenuChild> scenicList = new ArrayList<>();
            //景点
            if (result.getHomePage().getMustPlay().getScenicSpot().getOpen()){
                result.getHomePage().getMustPlay().getScenicSpot().setTagName("scenic_area");
                scenicList.add(result.getHomePage().getMustPlay().getScenicSpot());
            }
            //餐饮
            if (result.getHomePage().getMustPlay().getRestaurant().getOpen()){
                result.getHomePage().getMustPlay().getRestaurant().setTagName("restaurant");
                scenicList.add(result.getHomePage().getMustPlay().getRestaurant());
            }
            //住宿
            if (result.getHomePage().getMustPlay().getHotel().getOpen()){
                result.getHomePage().getMustPlay().getHotel().setTagName("hotel");
                scenicList.add(result.getHomePage().getMustPlay().getHotel());
            }
            //玩乐
            if (result.getHomePage().getMustPlay().getFun().getOpen()){
                result.getHomePage().getMustPlay().getFun().setTagName("fun");
                scenicList.add(result.getHomePage().getMustPlay().getFun());
            }
            //购物
            if (result.getHomePage().getMustPlay().getShopping().getOpen()){
                result.getHomePage().getMustPlay().getShopping().setTagName("shopping");
                scenicList.add(result.getHomePage().getMustPlay().getShopping());
            }

            // The first scenic tab becomes the current type and is highlighted, with clickPosition
            // set to 0 to match. This mirrors the strategy tabs above.
            if(scenicList.size()>0){
                clickScenicType=scenicList.get(0).getTagName();
            }
            mScenicAdapter.setList(scenicList);
            if(scenicList.size()>0){
                mScenicAdapter.getItem(0).setSelected( true);
                clickPosition = 0;
            }
            mScenicAdapter.notifyDataSetChanged();

            mScenicGridAdapter.setList( scenicList.size()>0?scenicList.get(0).getConfig():new ArrayList<>());
            mScenicGridAdapter.notifyDataSetChanged();

            // The menu adapter and its five-column grid are created again on each emission. At
            // most ten items come from dealData, which fills two rows of five.
            mMenuAdapter = new MoreMenuAdapter();
            mMenuAdapter.setActivity((AppCompatActivity) getActivity());
            mDataBinding.recMenuView.setLayoutManager(new GridLayoutManager(getActivity(),5));
            mDataBinding.recMenuView.setAdapter(mMenuAdapter);
            // This reads the same emission back from the LiveData, not from the lambda argument.
            // component6 supplies the navigation config that dealData trims and extends.
            Collection<? extends IconNavigationConfig> iconNavigationConfig= dealData(mViewModel.getHomeLive().getValue().getHomePage().component6().getConfig());
            mMenuAdapter.setList(iconNavigationConfig);
            mMenuAdapter.setOnItemClickListener(this);
        });
        //天气
        mViewModel.getWeatherLive().observe(this, result -> {
            // Shows the observed value followed by ℃ and, on a second line, the status text that
            // copyStatusName maps from the second field.
            Log.d("weatherResult",result.toString());
            //天气
            mDataBinding.tvWeather.setText(result.getObserve().get101120107().get1001002().get002()+"℃" + "\n" + mViewModel.copyStatusName(result.getObserve().get101120107().get1001002().get001()));
        });
        //热门
        mViewModel.getCityLive().observe(this, result -> {
            // Each city emission replaces the whole hot-city list.
            Log.d("cityResult",result.toString());
            mSixteenCityAdapter.setList(result.getList());
            mSixteenCityAdapter.notifyDataSetChanged();
        });
        // Any reported error switches the page to its failure state, whose retry goes through
        // onRetryBtnClick.
        mViewModel.getErrorLive().observe(this, result -> {
            showFailure(result);
        });
    }

    /**
     * 处理首页更多功能
     * @param iconNavigationConfig
     * @return
     */
    private Collection<? extends IconNavigationConfig> dealData(List<IconNavigationConfig> iconNavigationConfig) {
        //点击更多功能跳原生的去掉，这个是不需要展示给用户的
        List<IconNavigationConfig> temp=new ArrayList<>();
        // Drops entries whose link type is in this fixed exclusion set and keeps the rest in their
        // original order.
        for(IconNavigationConfig bean:iconNavigationConfig){
            if(bean.getLinkType().equals("scenic_area")||bean.getLinkType().equals("hotel")||bean.getLinkType().equals("health_code")||bean.getLinkType().equals("smart_navigation")||bean.getLinkType().equals("Card_coupon")||bean.getLinkType().equals("Points_mall")||bean.getLinkType().equals("intelligent_assistant")){
                continue;
            }
            temp.add(bean);
        }

        // At most nine kept entries are used, then a synthetic entry_more item is always appended,
        // so the grid shows between 1 and 10 items. For example, 12 kept entries give the first 9
        // plus More, which is 10 items. Exactly 10 kept entries are also cut to 9 plus More. 4
        // kept entries give 4 plus More, which is 5 items.
        List<IconNavigationConfig> result=new ArrayList<>();
        //拼接一个更多的功能
        if(temp.size()>=10){
            result.addAll(temp.subList(0,9));
            // Its link type entry_more is the value onItemClick matches to open the full menu
            // page.
            IconNavigationConfig moreBean=new IconNavigationConfig("","","","","entry_more",0,"entry_more","更多","","");
            result.add(moreBean);
        }else{
            result.addAll(temp);
            IconNavigationConfig moreBean=new IconNavigationConfig("","","","","entry_more",0,"entry_more","更多","","");
            result.add(moreBean);
        }
        return result;
    }

    /**
     * Click handlers for search, city "more", weather, and the two section "more" labels.
     */
    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/search/search").navigation();
            }
        });
        mDataBinding.tvCityMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sixteen/sixteen").navigation();
            }
        });
        mDataBinding.tvWeather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //天气跳转h5页面
                double longitude = MmkvHelper.getInstance().getMmkv().decodeDouble("longitude");
                // Reads the stored coordinates from MMKV and passes them to the weather web page
                // as location=longitude,latitude, with longitude first.
                double latitude = MmkvHelper.getInstance().getMmkv().decodeDouble("latitude");
                ARouter.getInstance().build("/Web/web").withString("url", "https://client.example/weather/weather.html?location=" + longitude + ","+latitude).navigation();
            }
        });

        //首页 接口返回的活动，玩法，线路的更多事件
        mDataBinding.tvStrategyMore.setOnClickListener(view -> {
            // No strategy section has been opened yet, so there is no list to open.
            if (clickStrategyType == null) {
                return;
            }

            // The cases match the tag names assigned in the home-info observer. Any other value
            // falls through and does nothing.
            switch (clickStrategyType){
                case "playStrategy":
                    ARouter.getInstance().build("/strategy/strategy_list").navigation();
                    break;
                case "activity":
                    ARouter.getInstance().build("/hot/hot").navigation();
                    break;
                case "line":
                    ARouter.getInstance().build("/route/route_list").navigation();
                    break;
            }

        });

        //首页 接口返回的景点,酒店的更多事件
        mDataBinding.tvScenicMore.setOnClickListener(view -> {
            if (clickScenicType == null) {
                return;
            }

            // The cases match the five scenic tag names from the home-info observer, and an
            // unmatched type does nothing.
            switch (clickScenicType){
                case "scenic_area":
                    ARouter.getInstance().build("/scenic/scenic").navigation();
                    break;
                case "fun":
                    ARouter.getInstance().build("/playplace/playplace_list").navigation();
                    break;
                case "hotel":
                    ARouter.getInstance().build("/hotel/Hotel").navigation();
                    break;
                case "restaurant":
                    ARouter.getInstance().build("/restaurant/restaurant").navigation();
                    break;
                case "shopping":
                    ARouter.getInstance().build("/shoppingplace/shoppingplace").navigation();
                    break;
            }


        });

    }


    /**
     * Index of the highlighted tab in the scenic list and in the strategy list. Both start at 0 to
     * match the first-tab preselection. A value of -1 would skip clearing the previous tab.
     */
    private int clickPosition = 0, clickStrategyPosition = 0;

    /**
     * The order of checks matters. Icon items are tested first, then HomeMenuChild items in
     * ScenicAdapter, then any other HomeMenuChild item, which means strategy tabs. Only after that
     * do the checks go by adapter class for cities, the scenic grid and the strategy grid.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter.getItem(position) instanceof IconNavigationConfig) {
            // Only the synthetic entry_more item reacts here; tapping any other icon item does
            // nothing in this method.
            if (((IconNavigationConfig) adapter.getItem(position)).getLinkType().equals("entry_more")) {
                // The full menu needs the home-info result, so nothing happens before it has
                // arrived.
                if (mViewModel.getHomeLive().getValue() == null) return;
                HashMap<String, Object> menuMap = new HashMap<>();
                List<IconNavigationConfig> list1 = new ArrayList<>();
                List<IconNavigationConfig> list2 = new ArrayList<>();
                List<IconNavigationConfig> list3 = new ArrayList<>();
                List<IconNavigationConfig> list4 = new ArrayList<>();
                // Groups the full navigation config, not the trimmed grid list, into four lists by
                // app type. Entries are dropped when their app type is null, when their link type
                // is excluded, or when their app type is none of the four. This exclusion set also
                // removes H5 and city, which dealData keeps.
                for (IconNavigationConfig setting :mViewModel.getHomeLive().getValue().getHomePage().component6().getConfig()) {
                    if (setting.getAppType() == null||setting.getLinkType().equals("scenic_area")||setting.getLinkType().equals("hotel")||setting.getLinkType().equals("health_code")||setting.getLinkType().equals("smart_navigation")||setting.getLinkType().equals("Card_coupon")||setting.getLinkType().equals("Card_coupon")||setting.getLinkType().equals("H5")||setting.getLinkType().equals("Points_mall")||setting.getLinkType().equals("city")||setting.getLinkType().equals("intelligent_assistant")) {
                        continue;
                    }
                    switch (setting.getAppType()) {
                        case "旅游推荐":
                            list1.add(setting);
                            break;
                        case "优惠服务":
                            list2.add(setting);
                            break;

                        case "便民服务":
                            list3.add(setting);
                            break;

                        case "公共服务":
                            list4.add(setting);
                            break;
                    }
                }
                // All four keys are always put, even with empty lists, and the HashMap goes to the
                // more page as a Serializable extra.
                menuMap.put("旅游推荐", list1);
                menuMap.put("优惠服务", list2);
                menuMap.put("便民服务", list3);
                menuMap.put("公共服务", list4);

                ARouter.getInstance().build("/more/more").withSerializable("menu", menuMap).navigation();
            }

        } else                 //景点标签
        if (adapter.getItem(position) instanceof HomeMenuChild&&adapter instanceof ScenicAdapter) {
            // Tapping a different tab clears the old highlight and records the new tag. Tapping
            // the same tab toggles its highlight, and the grid still shows that tab's items. For
            // example, going from tab 0 to tab 2 unselects 0, selects 2, takes tab 2's tag, loads
            // tab 2's config into the grid and sets clickPosition to 2.
            if (clickPosition != position) {
                if (clickPosition != -1) {
                    ((HomeMenuChild) adapter.getItem(clickPosition)).setSelected(false);
                    adapter.notifyItemChanged(clickPosition);
                }
                ((HomeMenuChild) adapter.getItem(position)).setSelected(true);
                this.clickScenicType=((HomeMenuChild)adapter.getItem(position)).getTagName();
            } else {
                ((HomeMenuChild) adapter.getItem(position)).setSelected(!((HomeMenuChild) adapter.getItem(position)).isSelected());
            }
            adapter.notifyItemChanged(position);
            mScenicGridAdapter.setList(((HomeMenuChild) adapter.getItem(position)).getConfig());
            mScenicGridAdapter.notifyDataSetChanged();
            clickPosition = position;


        }
        //攻略标签
        else if (adapter.getItem(position) instanceof HomeMenuChild) {
            // Same selection rules as the scenic tabs. In addition, the grid gets the tab's
            // display name through setTagName before its list is replaced.
            if (clickStrategyPosition != position) {
                if (clickStrategyPosition != -1) {
                    ((HomeMenuChild) adapter.getItem(clickStrategyPosition)).setSelected(false);
                    adapter.notifyItemChanged(clickStrategyPosition);
                }
                ((HomeMenuChild) adapter.getItem(position)).setSelected(true);
                this.clickStrategyType=((HomeMenuChild)adapter.getItem(position)).getTagName();
            } else {
                ((HomeMenuChild) adapter.getItem(position)).setSelected(!((HomeMenuChild) adapter.getItem(position)).isSelected());
            }
            adapter.notifyItemChanged(position);
            mStrategyGridAdapter.setTagName(((HomeMenuChild) adapter.getItem(position)).getName());
            mStrategyGridAdapter.setList(((HomeMenuChild) adapter.getItem(position)).getConfig());
            mStrategyGridAdapter.notifyDataSetChanged();
            clickStrategyPosition = position;


        } else if (adapter instanceof HomeCityAdapter) {
            //热门城市 id  destination_bag_destination 目的地 H5页面需要的
            ARouter.getInstance().build("/Web/web").withString("url",
                    "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" +((HomeCityAdapter) adapter).getItem(position).getId()+"&fromModel=destination_bag_destination").navigation(); //热门城市
        } else if (adapter instanceof ScenicGridAdapter) {
            //景点 餐饮 住宿 玩乐 购物
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" +((ScenicGridAdapter) adapter).getItem(position).getId()+"&linkType="+clickScenicType).navigation();
        } else if (adapter instanceof StrategyGridAdapter) {
            //活动 玩法 线路
            if (clickStrategyType.equals("line")) {
                // Route cards, type "line", open the recommended-route page with a fixed
                // fromModel. Other strategy types open the generic detail page with linkType set
                // to the current strategy tag.
                ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/recommendRouteDetailPage?id=" + ((StrategyGridAdapter) adapter).getItem(position).getId()+"&fromModel=destination_bag_destination_route").navigation();
            } else {
                ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((StrategyGridAdapter) adapter).getItem(position).getId()+"&linkType="+clickStrategyType).navigation();
            }
        }

    }


}
