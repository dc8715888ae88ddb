/*
 * Declares typed handles for the nine views of the restaurant screen layout, a bindable
 * RestaurantViewModel slot, and factories that inflate or attach the layout. The concrete subclass
 * finds the views and passes them in through the protected constructor, which assigns each final
 * field once. setViewModel is left to the subclass, and getViewModel returns whatever it stored.
 * Every inflate and bind overload resolves through home_activity_restaurant.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.zennelix.module_home.R;
import com.zennelix.module_home.resturant.RestaurantViewModel;

public abstract class HomeActivityRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barCultural;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recycleHot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Banner resBanner;

  @NonNull
  public final RecyclerView rvCityLabel;

  @NonNull
  public final RecyclerView rvLabel;

  @Bindable
  protected RestaurantViewModel mViewModel;

  /**
   * The arguments arrive already found and cast by the subclass. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected HomeActivityRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainToolbar barCultural, AppCompatEditText etSearch,
      RectangleIndicator indicator, LinearLayout llLayout, RecyclerView recycleHot,
      SmartRefreshLayout refreshLayout, Banner resBanner, RecyclerView rvCityLabel,
      RecyclerView rvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.llLayout = llLayout;
    this.recycleHot = recycleHot;
    this.refreshLayout = refreshLayout;
    this.resBanner = resBanner;
    this.rvCityLabel = rvCityLabel;
    this.rvLabel = rvLabel;
  }

  /**
   * The subclass decides whether a new model triggers a rebind; the one shown only stores it.
   */
  public abstract void setViewModel(@Nullable RestaurantViewModel viewModel);

  @Nullable
  public RestaurantViewModel getViewModel() {
    // Returns the last stored model, or null.
    return mViewModel;
  }

  @NonNull
  public static HomeActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default DataBindingComponent; attachToParent decides whether the root
    // joins parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Resolves the binding registered for home_activity_restaurant; the deprecated form takes an
    // explicit component instead of the default.
    return ViewDataBinding.<HomeActivityRestaurantBinding>inflateInternal(inflater, R.layout.home_activity_restaurant, parent, attachToParent, component);
  }

  @NonNull
  public static HomeActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root gets no container layout params.
    return ViewDataBinding.<HomeActivityRestaurantBinding>inflateInternal(inflater, R.layout.home_activity_restaurant, null, false, component);
  }

  @NonNull
  public static HomeActivityRestaurantBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of home_activity_restaurant.
    return (HomeActivityRestaurantBinding)bind(component, view, R.layout.home_activity_restaurant);
  }
}
