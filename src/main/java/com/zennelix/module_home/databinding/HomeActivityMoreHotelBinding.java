/*
 * Holds typed references to the hotel list layout's views and a slot for a HotelViewModel. The
 * views are a toolbar, a search area with check-in and check-out text, a filter row with area,
 * sort and star check boxes, a refresh container and a list. A binding is created through the
 * inflate overloads or attached to an existing view with bind. Either route reaches the data
 * binding library, which constructs the concrete subclass, and that subclass hands each view to
 * the protected constructor. The constructor assigns every final field once, so the views are
 * readable as soon as the binding exists. The subclass's setViewModel writes mViewModel, and
 * getViewModel reads it back.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennelix.module_home.R;
import com.zennelix.module_home.hotel.HotelViewModel;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

/**
 * Abstract because a concrete subclass supplies setViewModel and the rebinding logic, while this
 * class only holds the view references.
 */
public abstract class HomeActivityMoreHotelBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barHotel;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ShadowLinearLayout filterLayout;

  @NonNull
  public final View leftView;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final AppCompatCheckBox tvArea;

  @NonNull
  public final AppCompatTextView tvCheckIn;

  @NonNull
  public final AppCompatTextView tvCheckOut;

  @NonNull
  public final AppCompatCheckBox tvSort;

  @NonNull
  public final AppCompatCheckBox tvStar;

  /**
   * Null until a model is set; getViewModel returns that value unchanged.
   */
  @Bindable
  protected HotelViewModel mViewModel;

  /**
   * Gives the superclass the component, root and local field count, then stores the seventeen
   * views. Two parameters share type ConstraintLayout and several share LinearLayout or
   * AppCompatCheckBox, so the compiler cannot catch swapped arguments; order alone decides which
   * field gets which view.
   */
  protected HomeActivityMoreHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbar barHotel, LinearLayout checkLayout, AppCompatEditText etSearch,
      ShadowLinearLayout filterLayout, View leftView, LinearLayout llArea, LinearLayout llSort,
      LinearLayout llStar, ConstraintLayout parentLayout, SmartRefreshLayout refreshLayout,
      RecyclerView resView, ConstraintLayout searchLayout, AppCompatCheckBox tvArea,
      AppCompatTextView tvCheckIn, AppCompatTextView tvCheckOut, AppCompatCheckBox tvSort,
      AppCompatCheckBox tvStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barHotel = barHotel;
    this.checkLayout = checkLayout;
    this.etSearch = etSearch;
    this.filterLayout = filterLayout;
    this.leftView = leftView;
    this.llArea = llArea;
    this.llSort = llSort;
    this.llStar = llStar;
    this.parentLayout = parentLayout;
    this.refreshLayout = refreshLayout;
    this.resView = resView;
    this.searchLayout = searchLayout;
    this.tvArea = tvArea;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvSort = tvSort;
    this.tvStar = tvStar;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting a model updates any view.
   */
  public abstract void setViewModel(@Nullable HotelViewModel viewModel);

  @Nullable
  public HotelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null, and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static HomeActivityMoreHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMoreHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_activity_more_hotel, and attaches it to root only when attachToRoot is true;
    // root may be null.
    return ViewDataBinding.<HomeActivityMoreHotelBinding>inflateInternal(inflater, R.layout.home_activity_more_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityMoreHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMoreHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated tree detached, so the caller must add it to a
    // parent or set it as content.
    return ViewDataBinding.<HomeActivityMoreHotelBinding>inflateInternal(inflater, R.layout.home_activity_more_hotel, null, false, component);
  }

  public static HomeActivityMoreHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityMoreHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a binding of this class.
    return (HomeActivityMoreHotelBinding)bind(component, view, R.layout.home_activity_more_hotel);
  }
}
