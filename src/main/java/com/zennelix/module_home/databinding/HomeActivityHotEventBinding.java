/*
 * Declares the view-holder type for the hot event layout: final references to its toolbar, banner
 * with indicator, filter area, three checkbox toggles with their rows, refresh container and list,
 * plus the bindable HotEventViewModel slot that a subclass fills through setViewModel. Instances
 * come from inflating home_activity_hot_event through the inflate overloads, or from bind over an
 * already inflated view. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated ones, which call the ViewDataBinding helpers with this
 * layout id.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.zennelix.module_home.R;
import com.zennelix.module_home.hot.HotEventViewModel;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public abstract class HomeActivityHotEventBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barCultural;

  @NonNull
  public final ShadowLinearLayout filterLayout;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView recycleHot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Banner resBanner;

  /**
   * tvFilter, tvSort and tvStatus are checkboxes, so each carries a checked state that callers can
   * read or set through these references.
   */
  @NonNull
  public final AppCompatCheckBox tvFilter;

  @NonNull
  public final AppCompatCheckBox tvSort;

  @NonNull
  public final AppCompatCheckBox tvStatus;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until that has been called with
   * a model.
   */
  @Bindable
  protected HotEventViewModel mViewModel;

  /**
   * The thirteen view arguments are stored once and never reassigned. _localFieldCount is passed
   * unchanged to the base class.
   */
  protected HomeActivityHotEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainToolbar barCultural, ShadowLinearLayout filterLayout,
      RectangleIndicator indicator, LinearLayout llFilter, LinearLayout llLayout,
      LinearLayout llSort, LinearLayout llStatus, RecyclerView recycleHot,
      SmartRefreshLayout refreshLayout, Banner resBanner, AppCompatCheckBox tvFilter,
      AppCompatCheckBox tvSort, AppCompatCheckBox tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.filterLayout = filterLayout;
    this.indicator = indicator;
    this.llFilter = llFilter;
    this.llLayout = llLayout;
    this.llSort = llSort;
    this.llStatus = llStatus;
    this.recycleHot = recycleHot;
    this.refreshLayout = refreshLayout;
    this.resBanner = resBanner;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable HotEventViewModel viewModel);

  @Nullable
  public HotEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeActivityHotEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only if attachToRoot is true; a null root leaves the tree
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityHotEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityHotEventBinding>inflateInternal(inflater, R.layout.home_activity_hot_event, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityHotEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityHotEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityHotEventBinding>inflateInternal(inflater, R.layout.home_activity_hot_event, null, false, component);
  }

  public static HomeActivityHotEventBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from home_activity_hot_event instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityHotEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding registered for this layout id, and the cast narrows the
    // result to this type.
    return (HomeActivityHotEventBinding)bind(component, view, R.layout.home_activity_hot_event);
  }
}
