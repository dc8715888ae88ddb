/*
 * Screen that loads a list of city destinations into a two-column grid and, on tap, opens the main
 * screen with that city selected. processLogic builds the adapter, attaches the load-state layer
 * and then starts the fetch through the view model. Results come back through the city LiveData
 * observed in createObserver, and request errors come back through the toast event.
 */
package com.zennelix.module_home.sixteen;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.zennelix.base.mvvm.view.BaseActivity;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivitySixteenBinding;
import com.zennelix.module_home.sixteen.adapter.SixTeenAdapter;

import java.util.ArrayList;

@Route(path = "/sixteen/sixteen")
public class SixteenActivity extends BaseActivity<HomeActivitySixteenBinding, SixteenViewModel> {
    private SixTeenAdapter mSixteenAdapter;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected SixteenViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SixteenViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_sixteen;
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // Each emission replaces all grid rows with the page's list. mSixteenAdapter is read here,
        // so the fetch in processLogic has to start after the adapter is built.
        mViewModel.getCityLive().observe(this,mData->{
            showContent();
            mSixteenAdapter.setList(mData.getList());
            mSixteenAdapter.notifyDataSetChanged();
        });
        // A failed request leaves the loading state for the error page.
        mViewModel.getUcObserver().getToastEvent().observe(this, errorMsgTips -> showFailure(errorMsgTips));
    }

    @Override
    protected void processLogic() {
        mSixteenAdapter = new SixTeenAdapter(R.layout.home_item_sixteen_city_grid,new ArrayList<>());
        ((HomeActivitySixteenBinding) mDataBinding).resView.setLayoutManager(new GridLayoutManager(this,2));
        ((HomeActivitySixteenBinding) mDataBinding).resView.setAdapter(mSixteenAdapter);
        mSixteenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
             // Passes the tapped city's variables name as "select" and its id as "selectId" to the
             // main route. Both values come from the same adapter position.
             ARouter.getInstance().build("/main/Main").withString("select",mSixteenAdapter.getItem(position).getVariables().getName()).withString("selectId",mSixteenAdapter.getItem(position).getId()).navigation();
            }
        });
        // Registered on parentLayout before the request starts, so that showContent and
        // showFailure have a layout to act on.
        setLoadSir(((HomeActivitySixteenBinding) mDataBinding).parentLayout);
        mViewModel.getCityInfo();
    }
}
