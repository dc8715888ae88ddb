/*
 * Declares the view-holder type for the cultural list layout: one final reference per identified
 * view, plus the bindable CulturalViewModel slot that the concrete subclass fills through
 * setViewModel. Callers get an instance by inflating home_activity_cultural_list through an
 * inflate overload, or by wrapping an already inflated view with bind. Each overload without a
 * component argument forwards DataBindingUtil's default component to a deprecated overload. The
 * deprecated overloads hand the layout id to the ViewDataBinding helpers, which return the
 * concrete binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennelix.module_home.R;
import com.zennelix.module_home.cultural.list.CulturalViewModel;

public abstract class HomeActivityCulturalListBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barCultural;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycleCultural;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final AppCompatCheckBox tvSort;

  @Bindable
  protected CulturalViewModel mViewModel;

  /**
   * The views arrive already cast from the mapped bindings array and are stored once, so these
   * references never change afterwards. _localFieldCount goes straight to the base class as the
   * number of observable fields the subclass watches.
   */
  protected HomeActivityCulturalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainToolbar barCultural, AppCompatEditText editName, ImageView ivSearch,
      LinearLayout llLayout, LinearLayout llSearch, RecyclerView recycleCultural,
      SmartRefreshLayout refreshLayout, RecyclerView rvLabel, AppCompatCheckBox tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.editName = editName;
    this.ivSearch = ivSearch;
    this.llLayout = llLayout;
    this.llSearch = llSearch;
    this.recycleCultural = recycleCultural;
    this.refreshLayout = refreshLayout;
    this.rvLabel = rvLabel;
    this.tvSort = tvSort;
  }

  public abstract void setViewModel(@Nullable CulturalViewModel viewModel);

  @Nullable
  public CulturalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeActivityCulturalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the list layout under root and attaches it only when attachToRoot is true; root may
    // be null to inflate detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCulturalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCulturalListBinding>inflateInternal(inflater, R.layout.home_activity_cultural_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCulturalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout params
    // and must be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCulturalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCulturalListBinding>inflateInternal(inflater, R.layout.home_activity_cultural_list, null, false, component);
  }

  public static HomeActivityCulturalListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCulturalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding registered for home_activity_cultural_list over the given
    // view; the cast narrows the ViewDataBinding result to this type.
    return (HomeActivityCulturalListBinding)bind(component, view, R.layout.home_activity_cultural_list);
  }
}
