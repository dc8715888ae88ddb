/*
 * Base fragment that inflates a data-binding layout once, keeps that root view, builds its view
 * model after each view creation, and calls loadData at most once per view while the fragment is
 * both resumed and not hidden. Subclasses supply the layout id and the view model, and
 * initParameters runs in onCreate before any view exists. The show methods switch LoadSir states
 * and do nothing until setLoadSir has registered a view.
 */
package com.zennelix.base.mvvm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.zennelix.base.loadsir.EmptyCallback;
import com.zennelix.base.loadsir.ErrorCallback;
import com.zennelix.base.loadsir.LoadingCallback;
import com.zennelix.base.mvvm.viewmodel.BaseViewModel;
import com.zennelix.base.utils.ToastUtil;

/**
 * 类描述：包含loadSir和lazyLoad的懒加载Fragment
 */
public abstract class NewLazyFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected DB mDataBinding;
    protected View rootView = null;
    protected VM mViewModel;
    /**
     * Guards loadData: it is set after each load and cleared in onDestroyView, so a recreated view
     * loads again.
     */
    protected boolean hasLoad = false;
    protected LoadService mLoadService;
    /**
     * Becomes true on the first showContent and is never reset, which decides how showFailure
     * reports errors.
     */
    private boolean isShowedContent = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParameters();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls return the cached root, because rootView is
        // not cleared when the view is destroyed.
        if (rootView == null) {
            mDataBinding = DataBindingUtil.inflate(inflater, initContentViewId(inflater, container, savedInstanceState), container, false);
            rootView = mDataBinding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so createViewModel is called again each time the view is
        // rebuilt.
        mViewModel = createViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads once per view, and only while the fragment is not hidden. A hidden fragment loads
        // when it is shown, or on a later resume when it is visible.
        if (!hasLoad && !isHidden()) {
            loadData();
            hasLoad = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not resume it, so its first show loads here.
        if (!hidden && isResumed() && !hasLoad) {
            loadData();
            hasLoad = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hasLoad = false;
    }

    public void showContent() {
        if (mLoadService != null) {
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }

    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    public void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    public void showFailure(String errorMsg) {
        if (mLoadService != null) {
            // Before any content has been shown, the whole page switches to the error state;
            // afterwards the content stays and only errorMsg is toasted, as when a refresh of an
            // already filled list fails.
            if (!isShowedContent) {
                mLoadService.showCallback(ErrorCallback.class);
            } else {
                ToastUtil.show(errorMsg);
            }
        }
    }

    /**
     * 设置加载中的重新请求回调
     *
     * @param view 注册到LoadSir的视图
     */
    public void setLoadSir(View view) {
        // LoadSir's reload listener forwards to onRetryBtnClick, which does nothing unless a
        // subclass overrides it.
        mLoadService = LoadSir.getDefault().register(view, v -> onRetryBtnClick());
    }

    /**
     * 点击重试方法
     */
    protected void onRetryBtnClick() {

    }
    /**
     * 初始化编程界面容器
     *
     * @return 编程界面容器id
     */
    protected abstract int initContentViewId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void initParameters() {

    }

    protected abstract VM createViewModel();

    /**
     * Called only from onResume or onHiddenChanged, guarded by hasLoad; empty by default.
     */
    protected void loadData() {

    }
}
