/*
 * Shows a menu of icon shortcuts in four sections, each filled from a list passed in the launching
 * intent and hidden when that list is empty. initDataAndView reads the map and builds one
 * MoreMenuAdapter for each non-empty section. Every adapter gets this activity as its click
 * listener, so onItemClick handles taps from all sections and routes them by the item's link type.
 * The activity also answers a CommonDialog: its right button opens the login route and its left
 * button does nothing.
 */
package com.zennelix.module_home.more;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvotec.lib_common.views.CommonDialog;
import com.jalvotec.lib_common.views.adapter.MoreMenuAdapter;
import com.jalvotec.lib_common.views.bean.home.IconNavigationConfig;
import com.zennelix.base.mvvm.view.BaseActivity;
import com.zennelix.base.mvvm.viewmodel.BaseViewModel;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityMoreMenuBinding;

import java.util.HashMap;
import java.util.List;

@Route(path = "/more/more")
public class MoreMenuActivity extends BaseActivity<HomeActivityMoreMenuBinding, BaseViewModel> implements OnItemClickListener, CommonDialog.IDialogListener {

    /**
     * Each adapter stays null when its section's list is empty, because it is only created inside
     * the matching non-empty branch.
     */
    private MoreMenuAdapter travelAdapter, preferentialAdapter, convenientAdapter, publicAdapter;
    private HashMap<String, List<IconNavigationConfig>> map = new HashMap<>();

    @Override
    protected void processLogic() {

    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_more_menu;
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        // The extra replaces the empty map set at construction. The launcher must put a
        // serializable HashMap under "menu" with a list for each of the four keys read below,
        // since each key's list has its size checked before any other use.
        map = (HashMap<String, List<IconNavigationConfig>>) getIntent().getSerializableExtra("menu");
        // Every section follows the same pattern: a non-empty list gets a new adapter, a
        // fixed-size RecyclerView and the list. An empty list hides the section's whole container
        // layout instead of showing an empty grid.
        if (map.get("旅游推荐").size() != 0) {
            travelAdapter = new MoreMenuAdapter();
            travelAdapter.setOnItemClickListener(this);
            // Only this section's adapter also receives the activity reference.
            travelAdapter.setActivity(this);
            mDataBinding.rvTravel.setHasFixedSize(true);
            mDataBinding.rvTravel.setAdapter(travelAdapter);
            travelAdapter.setList(map.get("旅游推荐"));
        } else {
            mDataBinding.llTravel.setVisibility(View.GONE);
        }

        if (map.get("优惠服务").size() != 0) {
            preferentialAdapter = new MoreMenuAdapter();
            preferentialAdapter.setOnItemClickListener(this);

            mDataBinding.rvPreferential.setHasFixedSize(true);
            mDataBinding.rvPreferential.setAdapter(preferentialAdapter);
            preferentialAdapter.setList(map.get("优惠服务"));
        } else {
            mDataBinding.llPreferential.setVisibility(View.GONE);
        }

        if (map.get("便民服务").size() != 0) {
            convenientAdapter = new MoreMenuAdapter();
            convenientAdapter.setOnItemClickListener(this);

            mDataBinding.rvConvenient.setHasFixedSize(true);
            mDataBinding.rvConvenient.setAdapter(convenientAdapter);
            convenientAdapter.setList(map.get("便民服务"));
        } else {
            mDataBinding.llConvenient.setVisibility(View.GONE);
        }

        if (map.get("公共服务").size() != 0) {
            publicAdapter = new MoreMenuAdapter();
            publicAdapter.setOnItemClickListener(this);

            mDataBinding.rvPublic.setHasFixedSize(true);
            mDataBinding.rvPublic.setAdapter(publicAdapter);
            publicAdapter.setList(map.get("公共服务"));
        } else {
            mDataBinding.llPublic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast matches the IconNavigationConfig lists handed to every section's adapter.
        IconNavigationConfig entity = (IconNavigationConfig) adapter.getItem(position);
        ToastUtil.show(entity.getLinkType());
        // Link types map straight to routes. Any other value, such as "museum", falls through to
        // the default and opens the hot spring screen at /spring/spring.
        switch (entity.getLinkType()) {
            case "restaurant":
                ARouter.getInstance().build("/restaurant/restaurant").navigation();
                break;
            case "hotel":
                ARouter.getInstance().build("/hotel/Hotel").navigation();
                break;
            case "destination_bag_food":
                ARouter.getInstance().build("/food/food").navigation();
                break;
            case "shopping":
                ARouter.getInstance().build("/route/route_list").navigation();
                break;
            default:
                ARouter.getInstance().build("/spring/spring").navigation();
                break;
        }

    }

    /**
     * Right button of the CommonDialog this activity listens to; it sends the user to the login
     * route.
     */
    @Override
    public void rightClick() {
        ARouter.getInstance().build("/login/login").navigation();
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void leftClick() {

    }
}
