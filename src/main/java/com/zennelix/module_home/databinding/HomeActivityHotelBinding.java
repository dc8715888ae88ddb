/*
 * Declares the typed handle for the home_activity_hotel layout: one final field per identified
 * view, plus a bindable HotelViewModel slot. Callers get an instance through the inflate overloads
 * or bind. These go through ViewDataBinding and cast the result to this type, while the concrete
 * subclass supplies setViewModel and the view lookups. Fields are set once in the constructor and
 * never reassigned, so they stay tied to the views of the tree they came from.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.youth.banner.indicator.RectangleIndicator;
import com.zennelix.module_home.R;
import com.zennelix.module_home.hotel.HotelViewModel;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

public abstract class HomeActivityHotelBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barHotel;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final ShadowConstraintLayout editLayout;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final Banner hotelBanner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recMenuView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final AppCompatEditText tvDestination;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateDesc;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final AppCompatTextView tvLoc;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewEdit;

  @NonNull
  public final View viewLoc;

  @NonNull
  public final View viewTime;

  @Bindable
  protected HotelViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The views follow in a fixed order that the subclass's super call must match argument for
   * argument. Many parameters share a type (several TextView, AppCompatTextView, LinearLayout and
   * View), so a swapped argument would still compile and silently bind the wrong view.
   */
  protected HomeActivityHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbar barHotel, AppCompatTextView btnSearch, ShadowConstraintLayout editLayout,
      EditText editName, EditText editPrice, Banner hotelBanner, RectangleIndicator indicator,
      LinearLayout llEnd, LinearLayout parentLayout, RecyclerView recMenuView,
      SmartRefreshLayout refreshLayout, RecyclerView resView, LinearLayout timeLayout,
      AppCompatEditText tvDestination, TextView tvEndDate, TextView tvEndDateDesc,
      AppCompatTextView tvHot, AppCompatTextView tvLoc, AppCompatTextView tvMore,
      TextView tvStartDate, TextView tvStartDateDesc, TextView tvTime, View viewEdit, View viewLoc,
      View viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barHotel = barHotel;
    this.btnSearch = btnSearch;
    this.editLayout = editLayout;
    this.editName = editName;
    this.editPrice = editPrice;
    this.hotelBanner = hotelBanner;
    this.indicator = indicator;
    this.llEnd = llEnd;
    this.parentLayout = parentLayout;
    this.recMenuView = recMenuView;
    this.refreshLayout = refreshLayout;
    this.resView = resView;
    this.timeLayout = timeLayout;
    this.tvDestination = tvDestination;
    this.tvEndDate = tvEndDate;
    this.tvEndDateDesc = tvEndDateDesc;
    this.tvHot = tvHot;
    this.tvLoc = tvLoc;
    this.tvMore = tvMore;
    this.tvStartDate = tvStartDate;
    this.tvStartDateDesc = tvStartDateDesc;
    this.tvTime = tvTime;
    this.viewEdit = viewEdit;
    this.viewLoc = viewLoc;
    this.viewTime = viewTime;
  }

  /**
   * Abstract so the layout implementation decides whether setting the model marks views dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HotelViewModel viewModel);

  @Nullable
  public HotelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeActivityHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the shared default DataBindingComponent; with no parent, the root's layout params are
    // not resolved against a container and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.home_activity_hotel and returns the binding registered for
    // it; the cast relies on that layout mapping to this class.
    return (HomeActivityHotelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_hotel, null, false, component);
  }

  @NonNull
  public static HomeActivityHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root proper layout params without adding
    // it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (HomeActivityHotelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityHotelBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of a home_activity_hotel hierarchy so
    // the layout id matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityHotelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for R.layout.home_activity_hotel being of this type.
    return (HomeActivityHotelBinding)bind(component, view, R.layout.home_activity_hotel);
  }
}
