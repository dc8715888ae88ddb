/*
 * Holds typed references to the two views of the home_activity_sixteen layout and to the bindable
 * SixteenViewModel. It also gives static factories that inflate that layout or bind an existing
 * view. Each overload without a component fetches DataBindingUtil's default component and forwards
 * to a deprecated overload, which calls the shared ViewDataBinding helper with
 * R.layout.home_activity_sixteen. A subclass supplies the views and implements setViewModel.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_home.R;

public abstract class HomeActivitySixteenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout parentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resView;

  /**
   * Read by getViewModel. It stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected com.zennelix.module_home.sixteen.SixteenViewModel mViewModel;

  /**
   * Views arrive in this parameter order. The subclass picks them from its mapped slots and must
   * keep this order.
   */
  protected HomeActivitySixteenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout parentLayout, androidx.recyclerview.widget.RecyclerView resView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.resView = resView;
  }

  public abstract void setViewModel(@Nullable com.zennelix.module_home.sixteen.SixteenViewModel viewModel);

  @Nullable
  public com.zennelix.module_home.sixteen.SixteenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeActivitySixteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySixteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySixteenBinding>inflateInternal(inflater, R.layout.home_activity_sixteen, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySixteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySixteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<HomeActivitySixteenBinding>inflateInternal(inflater, R.layout.home_activity_sixteen, null, false, component);
  }

  public static HomeActivitySixteenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySixteenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_activity_sixteen layout.
    return (HomeActivitySixteenBinding)bind(component, view, R.layout.home_activity_sixteen);
  }
}
