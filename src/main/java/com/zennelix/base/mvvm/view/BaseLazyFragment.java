/*
 * Adds to NewLazyFragment the lifecycle wiring for its binding and view model, plus the observer
 * and listener hooks, which run once the view exists.
 */
package com.zennelix.base.mvvm.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennelix.base.mvvm.viewmodel.BaseViewModel;

/**
 * A NewLazyFragment that also tells when it becomes visible: onFragmentFirstVisible once, then
 * onFragmentResume each time it shows, whether by resuming or by being shown after a hide.
 */
public abstract class BaseLazyFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends NewLazyFragment<DB, VM> {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view's lifecycle owner, so bindings stop updating when the view is destroyed
        // even if the fragment lives on.
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        if (mViewModel != null) {
            // The view model follows the fragment's lifecycle, not the view's.
            getLifecycle().addObserver(mViewModel);
        }
        createObserver();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment that resumes is not reported here; onHiddenChanged reports it when it
        // is shown while resumed.
        if (!isHidden()) {
            onFragmentResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onFragmentResume();
        }
    }

    @Override
    protected void loadData() {
        onFragmentFirstVisible();
    }

    protected void createObserver() {
    }

    protected void initListener() {
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentResume() {
    }
}
