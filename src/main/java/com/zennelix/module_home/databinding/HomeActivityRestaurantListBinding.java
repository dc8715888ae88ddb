/*
 * Gives typed access to the views and the one bound variable of the home_activity_restaurant_list
 * layout. The static inflate and bind methods pass the layout id to ViewDataBinding, which builds
 * the concrete subclass. That subclass finds the views and hands them to the protected
 * constructor, which keeps them in final fields. The view model lives in mViewModel. setViewModel
 * is left to the subclass, which also schedules a rebind, and getViewModel only reads the field
 * back.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennelix.module_home.R;
import com.zennelix.module_home.resturant.RestaurantViewModel;

public abstract class HomeActivityRestaurantListBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barCultural;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycleRestaurant;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final AppCompatCheckBox tvSort;

  /**
   * This is the variable that the layout's expressions read. It stays null until setViewModel
   * assigns it, so getViewModel can return null.
   */
  @Bindable
  protected RestaurantViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its matching final field. _localFieldCount sets how
   * many observable slots the base class tracks for this binding.
   */
  protected HomeActivityRestaurantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbar barCultural, AppCompatEditText editName, LinearLayout llLayout,
      LinearLayout llSearch, RecyclerView recycleRestaurant, SmartRefreshLayout refreshLayout,
      RecyclerView rvLabel, AppCompatCheckBox tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.editName = editName;
    this.llLayout = llLayout;
    this.llSearch = llSearch;
    this.recycleRestaurant = recycleRestaurant;
    this.refreshLayout = refreshLayout;
    this.rvLabel = rvLabel;
    this.tvSort = tvSort;
  }

  /**
   * Implementations store the model and mark it dirty, so the next binding pass reads its values
   * again.
   */
  public abstract void setViewModel(@Nullable RestaurantViewModel viewModel);

  @Nullable
  public RestaurantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeActivityRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes on the default component from DataBindingUtil. When attachToParent is true, the root
    // is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityRestaurantListBinding>inflateInternal(inflater, R.layout.home_activity_restaurant_list, parent, attachToParent, component);
  }

  @NonNull
  public static HomeActivityRestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container applies layout params to the root and the root
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityRestaurantListBinding>inflateInternal(inflater, R.layout.home_activity_restaurant_list, null, false, component);
  }

  public static HomeActivityRestaurantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityRestaurantListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, because the base bind picks the
    // binding class from the layout id.
    return (HomeActivityRestaurantListBinding)bind(component, view, R.layout.home_activity_restaurant_list);
  }
}
