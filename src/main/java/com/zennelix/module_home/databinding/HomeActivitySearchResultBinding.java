/*
 * Declares the typed view holder for the home_activity_search_result layout. It has final fields
 * for the toolbar, the search box, a refresh layout and three lists, plus a bindable
 * SearchViewModel slot. The static factories inflate R.layout.home_activity_search_result or wrap
 * an existing view, and the library builds a subclass such as HomeActivitySearchResultBindingImpl,
 * which fills the fields through the protected constructor.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zennelix.module_home.search.SearchViewModel;

/**
 * Abstract so that a subclass supplies setViewModel. The view fields are final and are set once.
 */
public abstract class HomeActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resTabChildView;

  @NonNull
  public final RecyclerView resTabView;

  @NonNull
  public final RecyclerView resView;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Receives the views in field order and forwards _localFieldCount to ViewDataBinding.
   */
  protected HomeActivitySearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainToolbar barSearch, AppCompatEditText etSearch,
      LinearLayout parentLayout, SmartRefreshLayout refreshLayout, RecyclerView resTabChildView,
      RecyclerView resTabView, RecyclerView resView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barSearch = barSearch;
    this.etSearch = etSearch;
    this.parentLayout = parentLayout;
    this.refreshLayout = refreshLayout;
    this.resTabChildView = resTabChildView;
    this.resTabView = resTabView;
    this.resView = resView;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  /**
   * Returns the last stored model, or null if none has been set.
   */
  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params, and the
   * caller attaches the returned view.
   */
  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload passes the fixed layout id, so inflateInternal creates the binding for
   * this layout.
   */
  @NonNull
  @Deprecated
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchResultBinding>inflateInternal(inflater, R.layout.home_activity_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned tree is detached.
   */
  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false keeps the tree unattached.
    return ViewDataBinding.<HomeActivitySearchResultBinding>inflateInternal(inflater, R.layout.home_activity_search_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static HomeActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from home_activity_search_result.
    return (HomeActivitySearchResultBinding)bind(component, view, R.layout.home_activity_search_result);
  }
}
