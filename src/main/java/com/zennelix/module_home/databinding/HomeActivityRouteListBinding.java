/*
 * Gives typed access to the four views of the home_activity_route_list layout and holds its
 * viewModel variable. The inflate and bind methods pass the layout id to ViewDataBinding, which
 * creates the concrete subclass and hands it the located views. The model is kept in mViewModel,
 * and setViewModel is implemented by the subclass.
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
import com.zennelix.module_home.route.list.RouteListViewModel;

public abstract class HomeActivityRouteListBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barCultural;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recycleCultural;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field holds the bound variable and stays null until setViewModel assigns it.
   */
  @Bindable
  protected RouteListViewModel mViewModel;

  /**
   * Each view is stored as given. _localFieldCount is the number of observable slots the base
   * class keeps for this binding.
   */
  protected HomeActivityRouteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbar barCultural, LinearLayout llLayout, RecyclerView recycleCultural,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.llLayout = llLayout;
    this.recycleCultural = recycleCultural;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass decides what happens beyond storing the model.
   */
  public abstract void setViewModel(@Nullable RouteListViewModel viewModel);

  @Nullable
  public RouteListViewModel getViewModel() {
    // Returns whatever was last set, which can be null.
    return mViewModel;
  }

  @NonNull
  public static HomeActivityRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil. When attachToParent is true, the root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityRouteListBinding>inflateInternal(inflater, R.layout.home_activity_route_list, parent, attachToParent, component);
  }

  @NonNull
  public static HomeActivityRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root stays detached.
    return ViewDataBinding.<HomeActivityRouteListBinding>inflateInternal(inflater, R.layout.home_activity_route_list, null, false, component);
  }

  public static HomeActivityRouteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityRouteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, because the base bind selects the
    // binding class by the layout id.
    return (HomeActivityRouteListBinding)bind(component, view, R.layout.home_activity_route_list);
  }
}
