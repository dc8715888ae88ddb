/*
 * Binds the home_activity_strategy layout and exposes seven of its views, including the editName
 * field, the ivSearch image and the refreshLayout, as final fields. Unlike the spring layouts, it
 * holds no view model or other variable. The public inflate and bind factories supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.home_activity_strategy to ViewDataBinding, so each path produces a binding for that one
 * layout.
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

public abstract class HomeActivityStrategyBinding extends ViewDataBinding {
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
   * Stores the views handed in by the subclass. The parameter order, not the names, decides which
   * view lands in which field.
   */
  protected HomeActivityStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainToolbar barCultural, AppCompatEditText editName, ImageView ivSearch,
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

  /**
   * When attachToRoot is false, a non-null root only supplies layout params; when it is true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static HomeActivityStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityStrategyBinding>inflateInternal(inflater, R.layout.home_activity_strategy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static HomeActivityStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityStrategyBinding>inflateInternal(inflater, R.layout.home_activity_strategy, null, false, component);
  }

  /**
   * Expects a view inflated from home_activity_strategy, since that fixed layout id is what gets
   * passed along.
   */
  public static HomeActivityStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityStrategyBinding)bind(component, view, R.layout.home_activity_strategy);
  }
}
