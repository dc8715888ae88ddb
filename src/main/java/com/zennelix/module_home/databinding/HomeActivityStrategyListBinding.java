/*
 * Declares typed handles to the eight views of the strategy list layout and a nullable slot for
 * its view model, leaving setViewModel to a subclass that also flags the change and requests a
 * rebind. Each inflate overload fills in the default component when none is given and ends in
 * inflateInternal with the same layout id; the bind overloads build the binding for a view that
 * already exists. The constructor is the only place the view fields are set.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennelix.module_home.R;
import com.zennelix.module_home.strategy.list.StrategyListViewModel;

/**
 * Typed holder for the views of R.layout.home_activity_strategy_list, plus the bound
 * StrategyListViewModel, which may be null.
 */
public abstract class HomeActivityStrategyListBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barCultural;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycleCultural;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLabel;

  /**
   * Read by each rebind; assigning it directly marks nothing dirty, so go through setViewModel.
   */
  @Bindable
  protected StrategyListViewModel mViewModel;

  protected HomeActivityStrategyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainToolbar barCultural, AppCompatEditText editName, ImageView ivSearch,
      LinearLayout llLayout, LinearLayout llSearch, RecyclerView recycleCultural,
      SmartRefreshLayout refreshLayout, RecyclerView rvLabel) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.editName = editName;
    this.ivSearch = ivSearch;
    this.llLayout = llLayout;
    this.llSearch = llSearch;
    this.recycleCultural = recycleCultural;
    this.refreshLayout = refreshLayout;
    this.rvLabel = rvLabel;
  }

  /**
   * A null model is accepted; the next pass then gives editName null text and stops observing the
   * old model's name.
   */
  public abstract void setViewModel(@Nullable StrategyListViewModel viewModel);

  @Nullable
  public StrategyListViewModel getViewModel() {
    // Returns the last stored model, possibly null, whether or not a rebind is still pending.
    return mViewModel;
  }

  @NonNull
  public static HomeActivityStrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null, which the four-argument form also allows.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityStrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates home_activity_strategy_list and returns the binding attached to its root.
    return ViewDataBinding.<HomeActivityStrategyListBinding>inflateInternal(inflater, R.layout.home_activity_strategy_list, parent, attachToParent, component);
  }

  @NonNull
  public static HomeActivityStrategyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityStrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root's layout_ attributes are not resolved
    // against a container, and the caller must add the view to one.
    return ViewDataBinding.<HomeActivityStrategyListBinding>inflateInternal(inflater, R.layout.home_activity_strategy_list, null, false, component);
  }

  @NonNull
  public static HomeActivityStrategyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityStrategyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_activity_strategy_list.
    return (HomeActivityStrategyListBinding)bind(component, view, R.layout.home_activity_strategy_list);
  }
}
