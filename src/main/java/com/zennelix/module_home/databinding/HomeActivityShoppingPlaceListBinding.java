/*
 * Holds typed references to the eight views of the shopping place list layout together with a
 * bindable ShoppingPlaceListViewModel. The view fields are set once by the constructor.
 * setViewModel is left abstract for a subclass, and getViewModel reads the stored model back. The
 * static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.home_activity_shopping_place_list; those without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.zennelix.module_home.R;
import com.zennelix.module_home.shoppingplace.list.ShoppingPlaceListViewModel;

/**
 * Typed holder for the views of R.layout.home_activity_shopping_place_list, plus the bound
 * ShoppingPlaceListViewModel, which may be null.
 */
public abstract class HomeActivityShoppingPlaceListBinding extends ViewDataBinding {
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
   * A second RecyclerView beside recycleCultural. Both have the same type, so which list each
   * field holds is fixed only by constructor argument order.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @Bindable
  protected ShoppingPlaceListViewModel mViewModel;

  /**
   * rvLabel comes last, after refreshLayout, so a subclass passing views has to keep that order.
   */
  protected HomeActivityShoppingPlaceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainToolbar barCultural, AppCompatEditText editName, ImageView ivSearch,
      LinearLayout llLayout, LinearLayout llSearch, RecyclerView recycleCultural,
      SmartRefreshLayout refreshLayout, RecyclerView rvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.editName = editName;
    this.ivSearch = ivSearch;
    this.llLayout = llLayout;
    this.llSearch = llSearch;
    this.recycleCultural = recycleCultural;
    this.refreshLayout = refreshLayout;
    this.rvLabel = rvLabel;
  }

  /**
   * Left to the subclass; the signature accepts a null model.
   */
  public abstract void setViewModel(@Nullable ShoppingPlaceListViewModel viewModel);

  @Nullable
  public ShoppingPlaceListViewModel getViewModel() {
    // Null until mViewModel is assigned.
    return mViewModel;
  }

  @NonNull
  public static HomeActivityShoppingPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Routes to the deprecated overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityShoppingPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates home_activity_shopping_place_list and returns the binding attached to its root.
    return ViewDataBinding.<HomeActivityShoppingPlaceListBinding>inflateInternal(inflater, R.layout.home_activity_shopping_place_list, parent, attachToParent, component);
  }

  @NonNull
  public static HomeActivityShoppingPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityShoppingPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the inflated root comes back standalone.
    return ViewDataBinding.<HomeActivityShoppingPlaceListBinding>inflateInternal(inflater, R.layout.home_activity_shopping_place_list, null, false, component);
  }

  @NonNull
  public static HomeActivityShoppingPlaceListBinding bind(@NonNull View view) {
    // Passes the default component on to the overload below, which does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityShoppingPlaceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_activity_shopping_place_list.
    return (HomeActivityShoppingPlaceListBinding)bind(component, view, R.layout.home_activity_shopping_place_list);
  }
}
