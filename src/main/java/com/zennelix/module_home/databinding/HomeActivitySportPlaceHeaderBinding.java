/*
 * Holds the six views of the sport place header layout as final fields: a Banner, two
 * RecyclerViews, two text views and the root LinearLayout. It also offers inflate and bind
 * factories that all resolve to that layout id. The shorter overloads use DataBindingUtil's
 * default component. The deprecated forms pass the component they receive straight to
 * inflateInternal or bind.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zennelix.module_home.R;

/**
 * Typed holder for the views of R.layout.home_activity_sport_place_header. Every field is non-null
 * once built, and no variable is declared for this layout.
 */
public abstract class HomeActivitySportPlaceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * The root view, which is slot 0 in the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView view1;

  /**
   * Stores the views exactly as the subclass cast them. The argument order must match the order
   * the subclass passes them in, because rvAd and rvLabel share a type and a swap would still
   * compile.
   */
  protected HomeActivitySportPlaceHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LinearLayout llLayout, RecyclerView rvAd,
      RecyclerView rvLabel, AppCompatTextView tvMore, TextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llLayout = llLayout;
    this.rvAd = rvAd;
    this.rvLabel = rvLabel;
    this.tvMore = tvMore;
    this.view1 = view1;
  }

  /**
   * A non-null parent with attachToParent false only lends layout parameters; with true, the view
   * is also added to parent.
   */
  @NonNull
  public static HomeActivitySportPlaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySportPlaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySportPlaceHeaderBinding>inflateInternal(inflater, R.layout.home_activity_sport_place_header, parent, attachToParent, component);
  }

  @NonNull
  public static HomeActivitySportPlaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the inflated view is returned without a parent.
   */
  @NonNull
  @Deprecated
  public static HomeActivitySportPlaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySportPlaceHeaderBinding>inflateInternal(inflater, R.layout.home_activity_sport_place_header, null, false, component);
  }

  /**
   * Delegates to the two-argument bind using DataBindingUtil's default component.
   */
  @NonNull
  public static HomeActivitySportPlaceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySportPlaceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_activity_sport_place_header.
    return (HomeActivitySportPlaceHeaderBinding)bind(component, view, R.layout.home_activity_sport_place_header);
  }
}
