/*
 * Gives typed access to the village list layout: five views as final public fields and a bindable
 * view model slot. Static factories inflate home_activity_village_list or bind an existing view of
 * it. Factories without a component argument delegate to the deprecated ones with
 * DataBindingUtil's default component, and those call the library's inflateInternal or bind.
 * Storing the view model is left to the subclass through the abstract setter.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennelix.module_home.R;
import com.zennelix.module_home.village.list.VillageListViewModel;

public abstract class HomeActivityVillageListBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barCultural;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recycleCultural;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLabel;

  /**
   * The subclass's setViewModel writes this and getViewModel reads it. It stays null until
   * something is set.
   */
  @Bindable
  protected VillageListViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, in this exact order. recycleCultural and
   * rvLabel are both RecyclerViews, so swapping them compiles but binds the wrong view.
   */
  protected HomeActivityVillageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainToolbar barCultural, LinearLayout llLayout,
      RecyclerView recycleCultural, SmartRefreshLayout refreshLayout, RecyclerView rvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.llLayout = llLayout;
    this.recycleCultural = recycleCultural;
    this.refreshLayout = refreshLayout;
    this.rvLabel = rvLabel;
  }

  /**
   * Returns whatever was last set, or null if setViewModel was never called.
   */
  @Nullable
  public VillageListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding also reaches this from setVariable when given the viewModel id.
   */
  public abstract void setViewModel(@Nullable VillageListViewModel viewModel);

  /**
   * A non-null root supplies layout parameters, and attachToRoot decides whether the view is added
   * to it.
   */
  @NonNull
  public static HomeActivityVillageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityVillageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityVillageListBinding>inflateInternal(inflater, R.layout.home_activity_village_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityVillageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityVillageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityVillageListBinding>inflateInternal(inflater, R.layout.home_activity_village_list, null, false, component);
  }

  /**
   * The view must come from this layout; the result is cast to this binding type.
   */
  public static HomeActivityVillageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityVillageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivityVillageListBinding)bind(component, view, R.layout.home_activity_village_list);
  }
}
