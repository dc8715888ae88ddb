/*
 * Declares the typed handle for the live-travel layout: ten final view fields, a bindable
 * LiveTravelViewModel slot, and static inflate and bind factories. The factories resolve
 * R.layout.home_activity_live_travel through ViewDataBinding and cast the result to this type. The
 * concrete subclass supplies setViewModel and passes the views into the constructor, which stores
 * each one once.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.youth.banner.indicator.RectangleIndicator;
import com.zennelix.module_home.R;
import com.zennelix.module_home.livetravel.viewmodel.LiveTravelViewModel;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class HomeActivityLiveTravelBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView bannerView;

  @NonNull
  public final MainToolbar barLivetravel;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recMenuView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final View viewIndicator;

  @Bindable
  protected LiveTravelViewModel mViewModel;

  /**
   * View arguments are positional and must follow the subclass's super call order. recMenuView and
   * rvLabel share a type, and any view fits the View parameter, so a swap there would still
   * compile.
   */
  protected HomeActivityLiveTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView bannerView, MainToolbar barLivetravel, AppCompatEditText editName,
      RectangleIndicator indicator, ImageView ivSearch, LinearLayout llSearch,
      RecyclerView recMenuView, SmartRefreshLayout refreshLayout, RecyclerView rvLabel,
      View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.barLivetravel = barLivetravel;
    this.editName = editName;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.recMenuView = recMenuView;
    this.refreshLayout = refreshLayout;
    this.rvLabel = rvLabel;
    this.viewIndicator = viewIndicator;
  }

  /**
   * Each implementation decides what, if anything, setting the model triggers.
   */
  public abstract void setViewModel(@Nullable LiveTravelViewModel viewModel);

  @Nullable
  public LiveTravelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeActivityLiveTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's shared default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityLiveTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on this layout being registered to this binding class.
    return (HomeActivityLiveTravelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_live_travel, null, false, component);
  }

  @NonNull
  public static HomeActivityLiveTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityLiveTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (HomeActivityLiveTravelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_activity_live_travel, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityLiveTravelBinding bind(@NonNull View view) {
    // Binds an existing view, which must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityLiveTravelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivityLiveTravelBinding)bind(component, view, R.layout.home_activity_live_travel);
  }
}
