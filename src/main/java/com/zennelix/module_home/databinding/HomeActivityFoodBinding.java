/*
 * Declares the view-holder type for the food screen layout: final references to its identified
 * views, plus the bindable FoodViewModel slot that the concrete class sets. Instances come from
 * the inflate overloads, which inflate home_activity_food, or from bind, which wraps a view
 * already inflated from that layout. Overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated ones, which call the ViewDataBinding helpers with the
 * layout id.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zennelix.module_home.R;
import com.zennelix.module_home.food.FoodViewModel;

public abstract class HomeActivityFoodBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barFood;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recycleFood;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Banner resBanner;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected FoodViewModel mViewModel;

  /**
   * Each view argument is stored once, so these references stay fixed for the life of the binding.
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected HomeActivityFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbar barFood, AppCompatEditText etSearch, LinearLayout llLayout,
      RecyclerView recycleFood, SmartRefreshLayout refreshLayout, Banner resBanner,
      RecyclerView rvLabel, AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barFood = barFood;
    this.etSearch = etSearch;
    this.llLayout = llLayout;
    this.recycleFood = recycleFood;
    this.refreshLayout = refreshLayout;
    this.resBanner = resBanner;
    this.rvLabel = rvLabel;
    this.tvMore = tvMore;
  }

  public abstract void setViewModel(@Nullable FoodViewModel viewModel);

  @Nullable
  public FoodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true; with root null nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityFoodBinding>inflateInternal(inflater, R.layout.home_activity_food, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout params and left
    // detached.
    return ViewDataBinding.<HomeActivityFoodBinding>inflateInternal(inflater, R.layout.home_activity_food, null, false, component);
  }

  public static HomeActivityFoodBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the view must come from home_activity_food.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (HomeActivityFoodBinding)bind(component, view, R.layout.home_activity_food);
  }
}
