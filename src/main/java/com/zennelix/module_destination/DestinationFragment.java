/*
 * Shows the destination page for one chosen city. On first show it binds the adapters and requests
 * label data and a city list. The city result settles on a city and requests that city's page
 * data, which drives the background video or image banner, the menu row, the banner row, the
 * recommendation tabs and their grid. The chosen city lives in selectCity and selectCityId.
 * SelectCityActivity returns a new choice under request code 100, which is also written to MMKV as
 * currentCity and currentCityId; onFragmentResume reloads whenever that stored city differs. Tab
 * state in clickPosition and tagId decides the link a grid tap opens.
 */
package com.zennelix.module_destination;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvotec.lib_common.views.adapter.MoreMenuAdapter;
import com.jalvotec.lib_common.views.adapter.ScenicAdapter;
import com.jalvotec.lib_common.views.bean.home.Config;
import com.jalvotec.lib_common.views.bean.home.IconNavigationConfig;
import com.jalvotec.lib_common.views.bean.home.HomeMenuChild;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.base.mvvm.view.BaseLazyFragment;
import com.zennelix.module_destination.adapter.DesBannerAdapter;
import com.zennelix.module_destination.adapter.DesStrategyAdapter;
import com.zennelix.module_destination.bean.DesEntity;
import com.zennelix.module_destination.databinding.DestinationFragmentDestinationBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Destination page for one city. A single click listener serves the banner, tab and grid adapters
 * and tells them apart by adapter type; the menu adapter routes its own taps by link type.
 */
@Route(path = "/destination/destination")
public class DestinationFragment extends BaseLazyFragment<DestinationFragmentDestinationBinding, DesViewsModel> implements OnItemClickListener {
    private MoreMenuAdapter mMenuAdapter;
    private DesBannerAdapter mDesBanner;
    private ScenicAdapter mScenicAdapter;
    /**
     * The router's injector writes these from the fragment's "select" and "selectId" arguments.
     */
    public String select;
    public String selectId;
    /**
     * City shown in tvSort and its id, passed to loadInfo; filled from MMKV, the first city result
     * or the picker's answer.
     */
    private String selectCity;
    private String selectCityId;
    private DesStrategyAdapter mScenicGridAdapter;
    /**
     * Index of the selected tab in mScenicAdapter; reset to 0 each time new tabs arrive.
     */
    private int clickPosition = 0;
    /**
     * Set to the first background entry's URL before initVideo reads it; the image banner loader
     * also overwrites it with each image URL it loads.
     */
    private String bannerUrl;
    /**
     * Tag name of the selected tab ("scenic_area", "hotel", "line" or "playStrategy"); grid taps
     * build their link from it.
     */
    private String tagId;
    /**
     * Replaced on each initVideo call and released there and in onDestroyView; the fullscreen
     * button uses it.
     */
    private OrientationUtils orientationUtils;
    @Override
    protected void createObserver() {
        super.createObserver();
        mViewModel.dataLive.observe(this, result -> {
            //根据类别接口数据进行渲染界面
            Log.d("dataResult", result.toString());
            showContent();
            // Without a destination page nothing on screen changes apart from showContent.
            if (result.getDestinationPage() != null){
                // Open with a type other than "img" plays the first config entry as video, "img"
                // puts all entries in the image banner, and closed hides both.
                if (result.getDestinationPage().getHomeBackground().getOpen()) {
                    if (!"img".equals(result.getDestinationPage().getHomeBackground().getType())) {
                        mDataBinding.videoView.setVisibility(View.VISIBLE);
                        mDataBinding.resBanner.setVisibility(View.GONE);
                        // With no entries the player is hidden and released, and the image banner
                        // stays hidden too.
                        if (result.getDestinationPage().getHomeBackground().getConfig().size() > 0) {
                            bannerUrl = result.getDestinationPage().getHomeBackground().getConfig().get(0).getUrl();
                            initVideo();
                        } else {
                            mDataBinding.videoView.setVisibility(View.GONE);
                            mDataBinding.videoView.release();
                        }
                    } else {
                        mDataBinding.videoView.setVisibility(View.GONE);
                        mDataBinding.resBanner.setVisibility(View.VISIBLE);
                        mDataBinding.resBanner.setIsClipChildrenMode(true);
                        mDataBinding.resBanner.setBannerData(R.layout.destination_layout_imageview, result.getDestinationPage().getHomeBackground().getConfig());
                    }
                } else {
                    mDataBinding.videoView.setVisibility(View.GONE);
                    mDataBinding.videoView.release();
                    mDataBinding.resBanner.setVisibility(View.GONE);
                }
                if (result.getDestinationPage() != null) {
                    // The menu row gets the background-independent icon entries after dealData
                    // drops the excluded link types.
                    mMenuAdapter.setList(dealData(result.getDestinationPage().getIconNavigation().getConfig()));
                    if (result.getDestinationPage().getBanner().getOpen()){
                        mDataBinding.recycleDes.setVisibility(View.VISIBLE);
                        mDesBanner.setList(result.getDestinationPage().getBanner().getConfig());
                    }else {
                        mDataBinding.recycleDes.setVisibility(View.GONE);
                    }
                    // Tabs are built in the fixed order scenic, hotel, line, strategy, and a
                    // section becomes a tab only when open and non-empty. Its tag name is set here
                    // so tagId can choose the grid link. Example: hotel closed and line empty
                    // gives two tabs, scenic_area at 0 and playStrategy at 1.
                    List<HomeMenuChild> list = new ArrayList();
                    if (result.getDestinationPage().getRecommendScenic().getOpen() && result.getDestinationPage().getRecommendScenic().getConfig().size() > 0) {
                        result.getDestinationPage().getRecommendScenic().setTagName("scenic_area");
                        list.add(result.getDestinationPage().getRecommendScenic());
                    }
                    if (result.getDestinationPage().getRecommendHotel().getOpen() && result.getDestinationPage().getRecommendHotel().getConfig().size() > 0) {
                        result.getDestinationPage().getRecommendHotel().setTagName("hotel");
                        list.add(result.getDestinationPage().getRecommendHotel());
                    }
                    if (result.getDestinationPage().getLine().getOpen() && result.getDestinationPage().getLine().getConfig().size() > 0) {
                        result.getDestinationPage().getLine().setTagName("line");
                        list.add(result.getDestinationPage().getLine());
                    }
                    if (result.getDestinationPage().getPlayStrategy().getOpen() && result.getDestinationPage().getPlayStrategy().getConfig().size() > 0) {
                        result.getDestinationPage().getPlayStrategy().setTagName("playStrategy");
                        list.add(result.getDestinationPage().getPlayStrategy());
                    }
                    mScenicAdapter.setList(list);
                    // Preselects the first tab and sets tagId and clickPosition to match it, so
                    // grid and tab taps work on the new tabs before any tab is tapped.
                    if (list.size() > 0) {
                        mScenicAdapter.getItem(0).setSelected(true);
                        tagId = mScenicAdapter.getItem(0).getTagName();
                        clickPosition = 0;
                        mScenicAdapter.notifyDataSetChanged();
                        mScenicGridAdapter.setList(list.get(0).getConfig());
                        mScenicGridAdapter.notifyDataSetChanged();
                    } else {
                        // With no tabs the grid is cleared, so the last city's items do not stay.
                        // The empty state shows only when there are also no background entries
                        // and no menu entries.
                        List<Config> list1 = new ArrayList<>();
                        mScenicGridAdapter.setList(list1);
                        if (result.getDestinationPage().getHomeBackground().getConfig().size() == 0 && result.getDestinationPage().getIconNavigation().getConfig().size() == 0) {
                            showEmpty();
                        }
                    }
                }
            }
        });
        // City-list observer; after settling on a city it always calls loadInfo with selectCityId,
        // which the page-data observer above then renders.
        mViewModel.cityLive.observe(this, result -> {
            showContent();
            Log.d("cityResult", result.toString());
            // With no city chosen yet, the first entry of the result is used, when there is one.
            if (TextUtils.isEmpty(selectCity) && !result.getList().isEmpty()) {
                selectCity = result.getList().get(0).getVariables().getName();
                selectCityId = result.getList().get(0).getId();
            }
            mDataBinding.tvSort.setText(selectCity);
            mViewModel.loadInfo(selectCityId);
        });
        mViewModel.errorLive.observe(this, s -> {
            showFailure(s);
        });
    }

    /**
     * Sets up the background player for bannerUrl, so bannerUrl must be assigned first; it runs
     * again for every page result with a video background.
     */
    private void initVideo() {
        mDataBinding.videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mDataBinding.videoView.startWindowFullscreen(mContext, true, true);
            }
        });
        mDataBinding.videoView.getBackButton().setVisibility(View.GONE);
        // The previous orientation listener is released before a new one is made, so repeated page
        // loads do not leave old listeners attached.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // mContext must be an Activity for this cast to succeed.
        orientationUtils = new OrientationUtils((Activity) mContext, mDataBinding.videoView);
        Log.v("DestinationFragment", "url : " + bannerUrl);
        // Touch gestures, auto rotation and fullscreen locking are turned off, and the base_banner
        // image is used as the thumbnail.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.drawable.base_banner);
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setDialogVolumeProgressBar(null)
                .setUrl(bannerUrl)
                .build(mDataBinding.videoView);
    }

    /**
     * Returns a new list holding, in order, the entries whose link type is none of the seven
     * excluded values; the input list is left unchanged. Example: link types [scenic_area, line,
     * Points_mall] give [line]. Each entry's getLinkType must be non-null, because equals is
     * called on it.
     */
    private Collection<? extends IconNavigationConfig> dealData(List<IconNavigationConfig> config) {
        List<IconNavigationConfig> list = new ArrayList<>();
        for (IconNavigationConfig iconNavigationConfig : config) {
            if (!iconNavigationConfig.getLinkType().equals("scenic_area") && !iconNavigationConfig.getLinkType().equals("hotel")
                    && !iconNavigationConfig.getLinkType().equals("health_code")&& !iconNavigationConfig.getLinkType().equals("smart_navigation")
                    && !iconNavigationConfig.getLinkType().equals("Card_coupon")&& !iconNavigationConfig.getLinkType().equals("Points_mall")
                    && !iconNavigationConfig.getLinkType().equals("intelligent_assistant")){
                list.add(iconNavigationConfig);
            }
        }
        return list;
    }

    /**
     * Does nothing while the shown city equals the stored currentCity. Otherwise it takes city and
     * id from MMKV, using empty strings when they are unset, and calls loadCity with that id; the
     * city observer then loads the page.
     */
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        if (!TextUtils.isEmpty(selectCity) && selectCity.equals(MmkvHelper.getInstance().getMmkv().getString("currentCity",""))){

        }else {
            selectCity = MmkvHelper.getInstance().getMmkv().getString("currentCity","");
            selectCityId = MmkvHelper.getInstance().getMmkv().getString("currentCityId","");
            mViewModel.loadCity(selectCityId);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The city label opens the picker with the current city, and its answer comes back in
        // onActivityResult under request code 100.
        mDataBinding.tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SelectCityActivity.class);
                intent.putExtra("selectCity",selectCity);
                startActivityForResult(intent,100);
            }
        });
        mDataBinding.editName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/search/search").navigation();
            }
        });
    }

    /**
     * Shared by the banner, tab and grid adapters, which are told apart by their type.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof DesBannerAdapter) {
            // Banner taps open the bundled H5 detail page with the item's document id and forward
            // type as query parameters.
            ARouter.getInstance().build("/Web/web")
                    .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((DesBannerAdapter) adapter).getItem(position).getDocumentId() + "&linkType=" + ((DesBannerAdapter) adapter).getItem(position).getForwardType())
                    .navigation();
        } else if (adapter instanceof ScenicAdapter) {
            // Tapping another tab deselects the old one and selects the new one; tapping the
            // current tab toggles it. Either way the grid is refilled with the tapped tab's items.
            // Example: clickPosition 0 and a tap on 2 clears tab 0, selects tab 2 and loads tab
            // 2's config.
            if (clickPosition != position) {
                if (clickPosition != -1) {
                    ((HomeMenuChild) adapter.getItem(clickPosition)).setSelected(false);
                    adapter.notifyItemChanged(clickPosition);
                }
                ((HomeMenuChild) adapter.getItem(position)).setSelected(true);
            } else {
                ((HomeMenuChild) adapter.getItem(position)).setSelected(!((HomeMenuChild) adapter.getItem(position)).isSelected());
            }
            adapter.notifyItemChanged(position);

            mScenicGridAdapter.setList(((HomeMenuChild) adapter.getItem(position)).getConfig());
            mScenicGridAdapter.notifyDataSetChanged();
            // clickPosition and tagId are updated only after the old index has been used to clear
            // the previous tab.
            clickPosition = position;
            tagId = ((HomeMenuChild) adapter.getItem(position)).getTagName();
        } else if (adapter instanceof DesStrategyAdapter) {
            // Tag "line" opens the route detail page; every other tag opens the detail page with
            // tagId as linkType.
            if ("line".equals(tagId)) {
                ARouter.getInstance().build("/Web/web")
                        .withString("url","file:///android_asset/h5/index.html#/pages/detailPage/recommendRouteDetailPage?id="+((DesStrategyAdapter) adapter).getItem(position).getId()+"&fromModel=destination_bag_destination_route")
                        .navigation();
            } else {
                ARouter.getInstance().build("/Web/web")
                        .withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((DesStrategyAdapter) adapter).getItem(position).getId() + "&linkType=" + tagId)
                        .navigation();
            }
        }
    }

    /**
     * Runs once on first show. The loading wrapper goes on the scroll view, and the adapters are
     * bound before the requests because the observers fill them. Then label data and a city list
     * with an empty argument are requested.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        setLoadSir(mDataBinding.scrollView);
        bindAdapter();
        mViewModel.loadDesLabel();
        mViewModel.loadCity("");
    }

    @Override
    protected int initContentViewId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.destination_fragment_destination;
    }

    /**
     * Repeats the first-show requests behind a loading view; the adapters already exist, so
     * bindAdapter is not called again.
     */
    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading();
        mViewModel.loadDesLabel();
        mViewModel.loadCity("");
    }

    /**
     * Creates the four list adapters with their layout managers, and every one of them has this
     * fragment as its click listener.
     */
    private void bindAdapter() {
        // The image banner loader also writes each loaded URL into bannerUrl.
        mDataBinding.resBanner.loadImage((banner, model, view, position) -> {
            bannerUrl = ((DesEntity.DestinationPageBean.HomeBackgroundBean.ConfigBean) model).getUrl();
            ViewAdapter.setImageUri((ImageView) view, bannerUrl, R.drawable.base_image);
        });
        mMenuAdapter = new MoreMenuAdapter(R.layout.destination_item_menu);
        mMenuAdapter.setActivity((AppCompatActivity) getActivity());
        // Adds 28 pixels of space to the right of every menu item.
        mDataBinding.rvLabel.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.right = 28;
            }
        });
        mDataBinding.rvLabel.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemClickListener(this);

        mDesBanner = new DesBannerAdapter(R.layout.destination_item_city_grid, new ArrayList<>());
        mDataBinding.recycleDes.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mDesBanner.setOnItemClickListener(this);
        mDataBinding.recycleDes.setAdapter(mDesBanner);

        mDataBinding.rvScenic.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mScenicAdapter = new ScenicAdapter(R.layout.home_item_scenic_class, new ArrayList<>());
        mDataBinding.rvScenic.setAdapter(mScenicAdapter);
        mScenicAdapter.setOnItemClickListener(this);

        mScenicGridAdapter = new DesStrategyAdapter(R.layout.destination_item_scenic_grid, new ArrayList<>());
        // Two-column vertical staggered grid; with nested scrolling off, the grid scrolls together
        // with the outer scroll view.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mScenicGridAdapter.setOnItemClickListener(this);
        mDataBinding.rvStrGrid.setNestedScrollingEnabled(false);
        mDataBinding.rvStrGrid.setLayoutManager(staggeredGridLayoutManager);
        mDataBinding.rvStrGrid.setAdapter(mScenicGridAdapter);
        // The indicator follows the menu row's scroll.
        mDataBinding.hIndicator.bindRecyclerView(mDataBinding.rvLabel);
    }

    @Override
    protected DesViewsModel createViewModel() {
        return ViewModelProviders.of(this).get(DesViewsModel.class);
    }

    /**
     * Handles only request code 100 with non-null data, and the picker sets 100 as its result
     * code. The choice is shown and saved to MMKV, so onFragmentResume treats it as current. The
     * page then loads directly without a new city-list request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null){
            selectCity = data.getStringExtra("select");
            selectCityId = data.getStringExtra("selectId");
            mDataBinding.tvSort.setText(selectCity);
            MmkvHelper.getInstance().getMmkv().putString("currentCity",selectCity);
            MmkvHelper.getInstance().getMmkv().putString("currentCityId",selectCityId);
            mViewModel.loadInfo(selectCityId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared video manager whenever the fragment pauses.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Videos and the orientation listener are released with the view, and orientationUtils is
        // set to null so the next initVideo has nothing old to release.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
    }
}
