/*
 * Declares the typed view holder for the home_activity_search layout. It has final fields for the
 * toolbar, the search box, the clear and search icons, two lists and a history label, plus a
 * bindable SearchViewModel slot. The static factories either inflate R.layout.home_activity_search
 * or wrap an existing view. The library builds a concrete subclass such as
 * HomeActivitySearchBindingImpl, which passes the cast views through the protected constructor.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.zennelix.module_home.R;
import com.zennelix.module_home.search.SearchViewModel;

/**
 * Abstract so that a subclass supplies setViewModel. The view fields are final and are assigned
 * once in the constructor.
 */
public abstract class HomeActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView resHisView;

  @NonNull
  public final RecyclerView resPromptView;

  @NonNull
  public final AppCompatTextView tvSearchHistory;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Takes the views in field order, whatever their slots in the layout, and forwards
   * _localFieldCount to ViewDataBinding.
   */
  protected HomeActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbar barSearch, AppCompatEditText etSearch, AppCompatImageView ivClear,
      ImageView ivSearch, ConstraintLayout parentLayout, RecyclerView resHisView,
      RecyclerView resPromptView, AppCompatTextView tvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barSearch = barSearch;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.parentLayout = parentLayout;
    this.resHisView = resHisView;
    this.resPromptView = resPromptView;
    this.tvSearchHistory = tvSearchHistory;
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
   * Uses the default component. With attachToRoot false, root only provides layout params, and the
   * caller must attach the returned view.
   */
  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload passes the fixed layout id, so inflateInternal creates the binding for
   * home_activity_search.
   */
  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is returned detached.
   */
  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree unattached.
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout in a binding, using the default component.
   */
  public static HomeActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_activity_search.
    return (HomeActivitySearchBinding)bind(component, view, R.layout.home_activity_search);
  }
}
