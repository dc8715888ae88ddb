/*
 * Declares the typed view holder for the home_activity_scenic layout. It has one final field per
 * view with an id, a bindable ScenicViewModel slot, and static factories that either inflate the
 * layout or wrap a view that already exists. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.home_activity_scenic, and the library then builds a concrete subclass such
 * as HomeActivityScenicBindingImpl, which fills the fields through the protected constructor. Once
 * a factory returns, callers read views straight from the fields.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.zennelix.module_home.R;
import com.zennelix.module_home.scenic.ScenicViewModel;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

/**
 * Abstract so that a subclass supplies setViewModel. The view fields are public and final, so they
 * are set once in the constructor and never reassigned.
 */
public abstract class HomeActivityScenicBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barHotel;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final ShadowLinearLayout filterLayout;

  @NonNull
  public final Banner hotelBanner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recMenuView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resHotView;

  @NonNull
  public final RecyclerView resView;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatCheckBox tvArea;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final AppCompatCheckBox tvLevel;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatCheckBox tvSort;

  @NonNull
  public final AppCompatCheckBox tvType;

  @Bindable
  protected ScenicViewModel mViewModel;

  /**
   * Receives every view already cast by the subclass, in field order rather than layout order.
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields this
   * binding watches.
   */
  protected HomeActivityScenicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbar barHotel, AppCompatEditText editName, ShadowLinearLayout filterLayout,
      Banner hotelBanner, RectangleIndicator indicator, ImageView ivSearch, LinearLayout llArea,
      LinearLayout llLevel, LinearLayout llSearch, LinearLayout llSort, LinearLayout llType,
      LinearLayout parentLayout, RecyclerView recMenuView, SmartRefreshLayout refreshLayout,
      RecyclerView resHotView, RecyclerView resView, AppCompatTextView tvAll,
      AppCompatCheckBox tvArea, AppCompatTextView tvHot, AppCompatCheckBox tvLevel,
      AppCompatTextView tvMore, AppCompatCheckBox tvSort, AppCompatCheckBox tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barHotel = barHotel;
    this.editName = editName;
    this.filterLayout = filterLayout;
    this.hotelBanner = hotelBanner;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.llArea = llArea;
    this.llLevel = llLevel;
    this.llSearch = llSearch;
    this.llSort = llSort;
    this.llType = llType;
    this.parentLayout = parentLayout;
    this.recMenuView = recMenuView;
    this.refreshLayout = refreshLayout;
    this.resHotView = resHotView;
    this.resView = resView;
    this.tvAll = tvAll;
    this.tvArea = tvArea;
    this.tvHot = tvHot;
    this.tvLevel = tvLevel;
    this.tvMore = tvMore;
    this.tvSort = tvSort;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable ScenicViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if nothing has been set.
   */
  @Nullable
  public ScenicViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static HomeActivityScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. Every inflate overload ends here or in the two-argument form, and
   * each passes the fixed layout id so that inflateInternal builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static HomeActivityScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityScenicBinding>inflateInternal(inflater, R.layout.home_activity_scenic, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the new tree stays detached and no parent layout params apply to its
   * root.
   */
  @NonNull
  public static HomeActivityScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false keeps the inflated tree unattached.
    return ViewDataBinding.<HomeActivityScenicBinding>inflateInternal(inflater, R.layout.home_activity_scenic, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static HomeActivityScenicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityScenicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view was inflated from home_activity_scenic, since the base bind
    // creates the binding for the given layout id.
    return (HomeActivityScenicBinding)bind(component, view, R.layout.home_activity_scenic);
  }
}
