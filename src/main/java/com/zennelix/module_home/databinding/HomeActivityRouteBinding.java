/*
 * Gives typed access to the seven views of the home_activity_route layout, which declares no bound
 * variables. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * creates the concrete subclass. Its constructor hands the located views to the protected
 * constructor here, which keeps them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennelix.module_home.R;

public abstract class HomeActivityRouteBinding extends ViewDataBinding {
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

  /**
   * Each view is stored as passed. _localFieldCount is the number of observable slots the base
   * class keeps, and the subclass passes zero.
   */
  protected HomeActivityRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbar barCultural, AppCompatEditText editName, ImageView ivSearch,
      LinearLayout llLayout, LinearLayout llSearch, RecyclerView recycleCultural,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.editName = editName;
    this.ivSearch = ivSearch;
    this.llLayout = llLayout;
    this.llSearch = llSearch;
    this.recycleCultural = recycleCultural;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HomeActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil. When attachToParent is true, the root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityRouteBinding>inflateInternal(inflater, R.layout.home_activity_route, parent, attachToParent, component);
  }

  @NonNull
  public static HomeActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container supplies layout params for the root and it stays detached.
    return ViewDataBinding.<HomeActivityRouteBinding>inflateInternal(inflater, R.layout.home_activity_route, null, false, component);
  }

  public static HomeActivityRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, because the base bind chooses the
    // binding class by the layout id.
    return (HomeActivityRouteBinding)bind(component, view, R.layout.home_activity_route);
  }
}
