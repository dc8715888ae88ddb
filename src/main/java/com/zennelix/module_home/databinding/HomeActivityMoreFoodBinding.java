/*
 * Holds typed references to the food list layout's views: toolbar, search field, filter row with
 * area and type check boxes, refresh container and list. It also has a slot for a FoodViewModel. A
 * binding is created by the inflate overloads or attached to an existing view through bind, and
 * both routes reach the data binding library, which builds the concrete subclass. That subclass
 * passes each view into the protected constructor, which assigns the final fields exactly once.
 * The subclass's setViewModel writes mViewModel, and getViewModel reads it back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennelix.module_home.R;
import com.zennelix.module_home.food.FoodViewModel;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

/**
 * Abstract because a concrete subclass supplies setViewModel and the rebinding logic, while this
 * class only holds the view references.
 */
public abstract class HomeActivityMoreFoodBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barFood;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ShadowLinearLayout filterLayout;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resView;

  @NonNull
  public final AppCompatCheckBox tvArea;

  @NonNull
  public final AppCompatCheckBox tvType;

  /**
   * Null until a model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected FoodViewModel mViewModel;

  /**
   * Stores each view after the superclass call. The argument order must match the subclass's reads
   * from its bindings array, or fields get mismatched views.
   */
  protected HomeActivityMoreFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbar barFood, AppCompatEditText etSearch, ShadowLinearLayout filterLayout,
      LinearLayout llArea, LinearLayout llType, ConstraintLayout parentLayout,
      SmartRefreshLayout refreshLayout, RecyclerView resView, AppCompatCheckBox tvArea,
      AppCompatCheckBox tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barFood = barFood;
    this.etSearch = etSearch;
    this.filterLayout = filterLayout;
    this.llArea = llArea;
    this.llType = llType;
    this.parentLayout = parentLayout;
    this.refreshLayout = refreshLayout;
    this.resView = resView;
    this.tvArea = tvArea;
    this.tvType = tvType;
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable FoodViewModel viewModel);

  @Nullable
  public FoodViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, possibly null, and delegates to the four-argument overload.
   */
  @NonNull
  public static HomeActivityMoreFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMoreFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_activity_more_food, and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<HomeActivityMoreFoodBinding>inflateInternal(inflater, R.layout.home_activity_more_food, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityMoreFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMoreFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated tree stays detached until the caller places it.
    return ViewDataBinding.<HomeActivityMoreFoodBinding>inflateInternal(inflater, R.layout.home_activity_more_food, null, false, component);
  }

  public static HomeActivityMoreFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityMoreFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this class.
    return (HomeActivityMoreFoodBinding)bind(component, view, R.layout.home_activity_more_food);
  }
}
