/*
 * Binds the home_activity_all_comment layout, exposing its toolbar, LinearLayout, RecyclerView and
 * SmartRefreshLayout as typed final fields. The layout has no bindable variables, so the class
 * only offers views and factories. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on. Those with a component call into ViewDataBinding with
 * this layout id and return the concrete subclass.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennelix.module_home.R;

public abstract class HomeActivityAllCommentBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barCultural;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recycleCultural;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass constructor supplies the views from its bindings array. llLayout receives the
   * root view, slot 0.
   */
  protected HomeActivityAllCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbar barCultural, LinearLayout llLayout, RecyclerView recycleCultural,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.llLayout = llLayout;
    this.recycleCultural = recycleCultural;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HomeActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the root view is not
    // added to it.
    return ViewDataBinding.<HomeActivityAllCommentBinding>inflateInternal(inflater, R.layout.home_activity_all_comment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and has no
    // container layout parameters.
    return ViewDataBinding.<HomeActivityAllCommentBinding>inflateInternal(inflater, R.layout.home_activity_all_comment, null, false, component);
  }

  public static HomeActivityAllCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityAllCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a home_activity_all_comment inflation for this cast to apply.
    return (HomeActivityAllCommentBinding)bind(component, view, R.layout.home_activity_all_comment);
  }
}
