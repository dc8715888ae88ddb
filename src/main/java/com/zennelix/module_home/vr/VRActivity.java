/*
 * Shows VR tours in a two-column grid, filters them by typed text and opens a tour's URL through
 * the /Web/web route. processLogic hands mAllList to the view model, then gives the adapter a copy
 * of it. Each search rebuilds the adapter's list from mAllList, so mAllList keeps the full set and
 * a new search never narrows an earlier result. A click reads the tour from the adapter, because
 * the shown list may be filtered.
 */
package com.zennelix.module_home.vr;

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
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityVrBinding;
import com.zennelix.module_home.vr.adapter.VRAdapter;
import com.zennelix.module_home.vr.bean.VREntity;

import java.util.ArrayList;
import java.util.List;

/**
 * VR全景: the fixed tour list of VRViewModel, searched by scenic spot or city; a tour opens its
 * panorama page in the web screen.
 */
@Route(path = "/vr/vr")
public class VRActivity extends BaseActivity<HomeActivityVrBinding, VRViewModel> implements OnItemClickListener {
    /**
     * Handed to mViewModel.getItemVRList in processLogic; search only reads it, so every search
     * starts from the whole set.
     */
    private final List<VREntity> mAllList = new ArrayList<>();
    private VRAdapter mVRAdapter;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected VRViewModel createViewModel() {
        return ViewModelProviders.of(this).get(VRViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_vr;
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Any editor action, not only the search key, runs the search, and returning true consumes
        // the action.
        mDataBinding.editName.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        mDataBinding.ivSearch.setOnClickListener(v -> search());
    }

    @Override
    protected void processLogic() {
        mViewModel.getItemVRList(this, mAllList);
        // The adapter holds a copy, so the list it shows is a separate object from mAllList.
        mVRAdapter = new VRAdapter(R.layout.home_item_vr, new ArrayList<>(mAllList));
        mDataBinding.rvVRMenuView.setLayoutManager(new GridLayoutManager(this, 2));
        mDataBinding.rvVRMenuView.setAdapter(mVRAdapter);
        mVRAdapter.setOnItemClickListener(this);
    }

    /**
     * Keeps the tours whose scenic spot or city holds the typed text; an empty box shows the hint
     * and the whole list again.
     */
    private void search() {
        // Matching is a case-sensitive substring test on the trimmed text; for example, "  lake "
        // becomes "lake" and keeps a tour whose city is "Westlake" but not one whose city is
        // "Lakeside".
        String name = mDataBinding.editName.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.show(getString(R.string.search_hint_search));
            mVRAdapter.setList(new ArrayList<>(mAllList));
            return;
        }
        List<VREntity> result = new ArrayList<>();
        for (VREntity entity : mAllList) {
            if (entity.getScenicSpot().contains(name) || entity.getCity().contains(name)) {
                result.add(entity);
            }
        }
        mVRAdapter.setList(result);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's current list, which may be filtered, so the tour is read
        // from the adapter and not from mAllList.
        ARouter.getInstance().build("/Web/web").withString("url", mVRAdapter.getItem(position).getUrlRequest()).navigation();
    }
}
